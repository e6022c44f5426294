/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SeriesPayEntity implements Serializable {
    private OrderBean order;
    private List<PayBeforePromsBean> payBeforeProms;
    public OrderBean getOrder() { return order; }
    public List<PayBeforePromsBean> getPayBeforeProms() { return payBeforeProms; }
    public static class PayBeforePromsBean implements Serializable {
        private String money;
        private String msg;
        private int promotionItemId;
        public String getMoney() { return money; }
        public String getMsg() { return msg; }
        public int getPromotionItemId() { return promotionItemId; }
    }
    public static class OrderBean implements Serializable {
        private CourseBean course;
        private LessionBean lession;
        private double orderPrice;
        private String payDesc;
        private String payId;
        private WalletBean wallet;
        public CourseBean getCourse() { return course; }
        public LessionBean getLession() { return lession; }
        public double getOrderPrice() { return orderPrice; }
        public String getPayDesc() { return payDesc; }
        public String getPayId() { return payId; }
        public WalletBean getWallet() { return wallet; }
        public static class CourseBean implements Serializable {
            private String courseName;
            private String cover;
            private double currentPrice;
            private double sourcePrice;
            private double specialPrice;
            public String getCourseName() { return courseName; }
            public String getCover() { return cover; }
            public double getCurrentPrice() { return currentPrice; }
            public double getSourcePrice() { return sourcePrice; }
            public double getSpecialPrice() { return specialPrice; }
        }
        public static class LessionBean implements Serializable {
            private String cover;
            private double currentPrice;
            private String lessionName;
            private double sourcePrice;
            private double specialPrice;
            public String getCover() { return cover; }
            public double getCurrentPrice() { return currentPrice; }
            public String getLessionName() { return lessionName; }
            public double getSourcePrice() { return sourcePrice; }
            public double getSpecialPrice() { return specialPrice; }
        }
        public static class WalletBean implements Serializable {
            private double balance;
            private double freezeAmount;
            public double getBalance() { return balance; }
            public double getFreezeAmount() { return freezeAmount; }
        }
    }
}
