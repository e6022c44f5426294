/*
 * Holds the details of one refund as a plain bean with no serialization interface: descriptive
 * strings, a refund time as a long, order and refund amounts as doubles, and an integer status.
 * Every String getter returns an empty string in place of null, so views can show the values
 * directly. Numeric getters return 0 when never set. The fields are independent, and no method
 * relates refundPrice to orderPrice.
 */
package com.norrovex.zhihui.mvp.model.entity;

/*
    退款详情
 */
public class RefundInfoEntity {
    private String refundNo;
    /**
     * Stored as a raw long; the unit and epoch are left to callers, and 0 means unset.
     */
    private long refundTime;
    private String refundReason;
    private String mobile;
    private String orderName;
    private String refundExplain;//退款说明
    private String rejectMsg;//拒绝理由
    private String orderOver;
    /**
     * Amounts are doubles, so values such as 0.1 are not exact; format them for display rather
     * than comparing with ==.
     */
    private double orderPrice;
    private double refundPrice;
    /**
     * 0 until set; the meaning of each code is decided outside this class.
     */
    private int refundStatus;

    public String getRejectMsg() {
        return rejectMsg == null ? "" : rejectMsg;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public String getRefundExplain() {
        return refundExplain == null ? "" : refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public String getOrderOver() {
        return orderOver == null ? "" : orderOver;
    }

    public void setOrderOver(String orderOver) {
        this.orderOver = orderOver;
    }

    public String getRefundNo() {
        return refundNo == null ? "" : refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundReason() {
        return refundReason == null ? "" : refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
