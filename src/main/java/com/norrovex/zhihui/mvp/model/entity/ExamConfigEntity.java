/*
 * Exam setting with an interval type and a face interval that is stored as text but read as a
 * number. It crosses Parcels in the order intervalType then faceInterval, and the Parcel
 * constructor reads them in that order.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ExamConfigEntity implements Parcelable ,Serializable{

    private int intervalType;
    private String faceInterval;

    /**
     * This is the only constructor and it takes a Parcel; being protected, it can be called with
     * new only from this package or a subclass.
     */
    protected ExamConfigEntity(Parcel in) {
        intervalType = in.readInt();
        faceInterval = in.readString();
    }

    public static final Creator<ExamConfigEntity> CREATOR = new Creator<ExamConfigEntity>() {
        @Override
        public ExamConfigEntity createFromParcel(Parcel in) {
            return new ExamConfigEntity(in);
        }

        @Override
        public ExamConfigEntity[] newArray(int size) {
            return new ExamConfigEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(intervalType);
        dest.writeString(faceInterval);
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    /**
     * Converts the stored string on each call: null or empty gives 0 and "30" gives 30; text that
     * is not an int, such as "abc" or "1.5", makes Integer.parseInt throw NumberFormatException.
     */
    public int getFaceInterval() {
        return faceInterval==null||faceInterval.length()==0?0:Integer.parseInt(faceInterval);
    }

    /**
     * The value is stored as given, with no check that it parses as a number.
     */
    public void setFaceInterval(String faceInterval) {
        this.faceInterval = faceInterval;
    }
}
