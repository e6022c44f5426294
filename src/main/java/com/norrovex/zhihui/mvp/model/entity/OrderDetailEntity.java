/*
 * Mutable holder for one order's details: time, name, payment id, completion text, refund status
 * code and three prices. Its three string getters turn a null field into an empty string, so
 * callers can show or compare them without null checks. Numeric fields default to 0 when never
 * set.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class OrderDetailEntity {
    private long orderTime;
    private String orderOver;
    private int refundStatus;
    private double orderPrice;
    private double couponPrice;
    private String payId;
    private double sourcePrice;
    private String orderName;

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderOver() {
        // The setter still stores null as given; only this read maps it to "".
        return orderOver==null?"":orderOver;
    }

    public void setOrderOver(String orderOver) {
        this.orderOver = orderOver;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getPayId() {
        return payId==null?"":payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public String getOrderName() {
        return orderName==null?"":orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
