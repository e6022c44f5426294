/*
 * Order record with order time, prices, refund status, payment id and names, made Parcelable so it
 * can be passed between Android components. writeToParcel and the protected Parcel constructor
 * move all eight fields in the same fixed order, and CREATOR connects the two. There is no other
 * logic: the accessors store and return values unchecked.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyOrderEntity implements Parcelable {
    private long orderTime;
    private String orderOver;
    private int refundStatus;
    /**
     * Both prices are doubles and are parceled with writeDouble and readDouble.
     */
    private double orderPrice;
    private int id;

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderOver() {
        return orderOver;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayId() {
        return payId;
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
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * Declared after the accessors but still part of the parcel, written right after id and before
     * sourcePrice.
     */
    private String payId;
    private double sourcePrice;
    private String orderName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly. longs and doubles take eight bytes
        // and ints four, so one swapped line would misread every value after it.
        dest.writeLong(this.orderTime);
        dest.writeString(this.orderOver);
        dest.writeInt(this.refundStatus);
        dest.writeDouble(this.orderPrice);
        dest.writeInt(this.id);
        dest.writeString(this.payId);
        dest.writeDouble(this.sourcePrice);
        dest.writeString(this.orderName);
    }

    public MyOrderEntity() {
    }

    /**
     * Protected and called through CREATOR. It reads the eight fields back in the order
     * writeToParcel wrote them.
     */
    protected MyOrderEntity(Parcel in) {
        this.orderTime = in.readLong();
        this.orderOver = in.readString();
        this.refundStatus = in.readInt();
        this.orderPrice = in.readDouble();
        this.id = in.readInt();
        this.payId = in.readString();
        this.sourcePrice = in.readDouble();
        this.orderName = in.readString();
    }

    /**
     * createFromParcel passes the Parcel to the protected constructor, and newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<MyOrderEntity> CREATOR = new Parcelable.Creator<MyOrderEntity>() {
        @Override
        public MyOrderEntity createFromParcel(Parcel source) {
            return new MyOrderEntity(source);
        }

        @Override
        public MyOrderEntity[] newArray(int size) {
            return new MyOrderEntity[size];
        }
    };
}
