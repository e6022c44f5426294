/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SeriesPayEntity implements Serializable {
    private OrderBean order;
    private List<PayBeforePromsBean> payBeforeProms;
    public OrderBean getOrder() { return order; }
    public void setOrder(OrderBean order) { this.order = order; }
    public List<PayBeforePromsBean> getPayBeforeProms() { return payBeforeProms; }
    public void setPayBeforeProms(List<PayBeforePromsBean> payBeforeProms) { this.payBeforeProms = payBeforeProms; }
    public static class PayBeforePromsBean implements Serializable {
        private String money;
        private String msg;
        private int promotionItemId;
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public int getPromotionItemId() { return promotionItemId; }
        public void setPromotionItemId(int promotionItemId) { this.promotionItemId = promotionItemId; }
    }
    public static class OrderBean implements Serializable {
        private CourseBean course;
        private LessionBean lession;
        private String orderPrice;
        private String payDesc;
        private int payId;
        private WalletBean wallet;
        public CourseBean getCourse() { return course; }
        public void setCourse(CourseBean course) { this.course = course; }
        public LessionBean getLession() { return lession; }
        public void setLession(LessionBean lession) { this.lession = lession; }
        public String getOrderPrice() { return orderPrice; }
        public void setOrderPrice(String orderPrice) { this.orderPrice = orderPrice; }
        public String getPayDesc() { return payDesc; }
        public void setPayDesc(String payDesc) { this.payDesc = payDesc; }
        public int getPayId() { return payId; }
        public void setPayId(int payId) { this.payId = payId; }
        public WalletBean getWallet() { return wallet; }
        public void setWallet(WalletBean wallet) { this.wallet = wallet; }
        public static class CourseBean implements Serializable {
            private String courseName;
            private String cover;
            private String currentPrice;
            private String sourcePrice;
            private String specialPrice;
            public String getCourseName() { return courseName; }
            public void setCourseName(String courseName) { this.courseName = courseName; }
            public String getCover() { return cover; }
            public void setCover(String cover) { this.cover = cover; }
            public String getCurrentPrice() { return currentPrice; }
            public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
            public String getSourcePrice() { return sourcePrice; }
            public void setSourcePrice(String sourcePrice) { this.sourcePrice = sourcePrice; }
            public String getSpecialPrice() { return specialPrice; }
            public void setSpecialPrice(String specialPrice) { this.specialPrice = specialPrice; }
        }
        public static class LessionBean implements Serializable {
            private String cover;
            private String currentPrice;
            private String lessionName;
            private String sourcePrice;
            private String specialPrice;
            public String getCover() { return cover; }
            public void setCover(String cover) { this.cover = cover; }
            public String getCurrentPrice() { return currentPrice; }
            public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
            public String getLessionName() { return lessionName; }
            public void setLessionName(String lessionName) { this.lessionName = lessionName; }
            public String getSourcePrice() { return sourcePrice; }
            public void setSourcePrice(String sourcePrice) { this.sourcePrice = sourcePrice; }
            public String getSpecialPrice() { return specialPrice; }
            public void setSpecialPrice(String specialPrice) { this.specialPrice = specialPrice; }
        }
        public static class WalletBean implements Serializable {
            private String balance;
            private String freezeAmount;
            public String getBalance() { return balance; }
            public void setBalance(String balance) { this.balance = balance; }
            public String getFreezeAmount() { return freezeAmount; }
            public void setFreezeAmount(String freezeAmount) { this.freezeAmount = freezeAmount; }
        }
    }
}
