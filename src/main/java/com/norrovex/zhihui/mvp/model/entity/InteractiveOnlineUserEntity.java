/*
 * Holds one online participant of an interactive live session (realName, portrait, userId,
 * createTime, a noSpeaking flag and a handUp value) and passes it through Android's Parcel or Java
 * serialization, with writeToParcel and the protected constructor sharing one field order.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InteractiveOnlineUserEntity implements Parcelable, Serializable {
    private String realName;
    private long createTime;
    private String portrait;
    private long userId;

    public boolean isNoSpeaking() {
        return noSpeaking;
    }

    public void setNoSpeaking(boolean noSpeaking) {
        this.noSpeaking = noSpeaking;
    }

    /**
     * Travels through the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean noSpeaking;

    private int handUp;


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InteractiveOnlineUserEntity() {
    }

    public int getHandUp() {
        return handUp;
    }

    public void setHandUp(int handUp) {
        this.handUp = handUp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realName);
        dest.writeLong(createTime);
        dest.writeString(portrait);
        dest.writeLong(userId);
        dest.writeByte(noSpeaking ? (byte) 1 : (byte) 0);
        dest.writeInt(handUp);
    }

    /**
     * Protected, so subclasses can also build from a Parcel; any nonzero byte read for noSpeaking
     * counts as true.
     */
    protected InteractiveOnlineUserEntity(Parcel in) {
        realName = in.readString();
        createTime = in.readLong();
        portrait = in.readString();
        userId = in.readLong();
        noSpeaking = in.readByte() != 0;
        handUp = in.readInt();
    }

    /**
     * Android's Parcelable mechanism finds this field by name and rebuilds instances through the
     * protected constructor; newArray only allocates an array of nulls.
     */
    public static final Creator<InteractiveOnlineUserEntity> CREATOR = new Creator<InteractiveOnlineUserEntity>() {
        @Override
        public InteractiveOnlineUserEntity createFromParcel(Parcel source) {
            return new InteractiveOnlineUserEntity(source);
        }

        @Override
        public InteractiveOnlineUserEntity[] newArray(int size) {
            return new InteractiveOnlineUserEntity[size];
        }
    };
}
