/*
 * Keeps the state of a refund dialog so it can be passed as a Parcelable and restored:
 * instructions text, a refund number, a read flag, an other-choice flag and the id of the selected
 * radio button. Both string getters map null to an empty string. The parcel methods copy the five
 * fields in a fixed order.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;

public class RefundDialogDataEntity implements Parcelable {
    private String refundInstructions;
    private String refundNumber;
    private boolean read;
    private boolean isOther;
    /**
     * A view id resource, 0 until set, carried as a plain int through the parcel.
     */
    @IdRes
    private int radioButtonId;

    public String getRefundInstructions() {
        return refundInstructions == null ? "" : refundInstructions;
    }

    public void setRefundInstructions(String refundInstructions) {
        this.refundInstructions = refundInstructions;
    }

    public String getRefundNumber() {
        return refundNumber == null ? "" : refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    @IdRes
    public int getRadioButtonId() {
        return radioButtonId;
    }

    public void setRadioButtonId(@IdRes int radioButtonId) {
        this.radioButtonId = radioButtonId;
    }

    @Override
    public String toString() {
        return "RefundDialogDataEntity{" +
                "refundInstructions='" + refundInstructions + '\'' +
                ", refundNumber='" + refundNumber + '\'' +
                ", read=" + read +
                ", isOther=" + isOther +
                ", radioButtonId=" + radioButtonId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: two strings, two flag bytes, then the int
        // id. Strings are written raw, so null survives as null.
        dest.writeString(this.refundInstructions);
        dest.writeString(this.refundNumber);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOther ? (byte) 1 : (byte) 0);
        dest.writeInt(this.radioButtonId);
    }

    public RefundDialogDataEntity() {
    }

    /**
     * Reads back in the same order writeToParcel writes; any flag byte other than 0 becomes true.
     */
    protected RefundDialogDataEntity(Parcel in) {
        this.refundInstructions = in.readString();
        this.refundNumber = in.readString();
        this.read = in.readByte() != 0;
        this.isOther = in.readByte() != 0;
        this.radioButtonId = in.readInt();
    }

    public static final Parcelable.Creator<RefundDialogDataEntity> CREATOR = new Parcelable.Creator<RefundDialogDataEntity>() {
        @Override
        public RefundDialogDataEntity createFromParcel(Parcel source) {
            return new RefundDialogDataEntity(source);
        }

        @Override
        public RefundDialogDataEntity[] newArray(int size) {
            return new RefundDialogDataEntity[size];
        }
    };
}
