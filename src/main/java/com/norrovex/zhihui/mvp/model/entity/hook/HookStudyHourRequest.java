/*
 * Holds one study-time report: a token, a long userId, a resource id, a play time and a progress
 * time. It moves these values between Android components as a Parcel. writeToParcel and the Parcel
 * constructor used by CREATOR handle the five fields in one fixed order: a String, a long, then
 * three ints.
 */
package com.norrovex.zhihui.mvp.model.entity.hook;

import android.os.Parcel;
import android.os.Parcelable;

public class HookStudyHourRequest implements Parcelable {

    private String token;
    private long userId;
    private int resId;
    private int playTime;
    private int progressTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(int progressTime) {
        this.progressTime = progressTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        // userId is written as a long and must be read with readLong. Reading it as an int would
        // misalign the three ints that follow it.
        dest.writeLong(this.userId);
        dest.writeInt(this.resId);
        dest.writeInt(this.playTime);
        dest.writeInt(this.progressTime);
    }

    /**
     * Leaves token null and the numeric fields 0, so an instance can be filled through the
     * setters.
     */
    public HookStudyHourRequest() {
    }

    protected HookStudyHourRequest(Parcel in) {
        this.token = in.readString();
        this.userId = in.readLong();
        this.resId = in.readInt();
        this.playTime = in.readInt();
        this.progressTime = in.readInt();
    }

    /**
     * Android finds this field by its name. newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Parcelable.Creator<HookStudyHourRequest> CREATOR = new Parcelable.Creator<HookStudyHourRequest>() {
        @Override
        public HookStudyHourRequest createFromParcel(Parcel source) {
            return new HookStudyHourRequest(source);
        }

        @Override
        public HookStudyHourRequest[] newArray(int size) {
            return new HookStudyHourRequest[size];
        }
    };
}
