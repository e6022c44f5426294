/*
 * Holds one banner item: its text, link, picture link, identifiers, type codes, four flags and
 * three color components. It can be transferred either by Java serialization or as an Android
 * Parcel. CREATOR builds a new object through the protected Parcel constructor, which must read
 * values in the same sequence writeToParcel writes them. Getters and setters read and write fields
 * directly without checks, and no method combines the three color ints into one value.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The Parcel layout is five Strings, two ints, a String, an int, four boolean bytes, then four
 * ints. The constructor and writeToParcel must keep this sequence.
 */
public class HomeBannerEntity implements Serializable, Parcelable {

    private String explain;
    private String link;
    private String picLink;

    /**
     * These accessors sit above the field they serve. advertConfigId is declared in the middle of
     * the class, yet it is written and read last in the Parcel.
     */
    public int getAdvertConfigId() {
        return advertConfigId;
    }

    public void setAdvertConfigId(int advertConfigId) {
        this.advertConfigId = advertConfigId;
    }

    private int advertConfigId;

    private String key;
    /**
     * id is a String here, not a number, so it is written with writeString and may be null.
     */
    private String id;

    private int liveStatus;
    private int sourceType;
    private String sourceColor;
    private int teachingType;
    private boolean isLession;
    private boolean isCourse;
    private boolean isLive;
    private boolean isTeacher;
    /**
     * redColor, greenColor and blueColor are three separate ints with no range check; any int is
     * kept and travels through the Parcel unchanged.
     */
    private int redColor;
    private int greenColor;
    private int blueColor;


    public HomeBannerEntity() {
    }

    /**
     * The constructor is protected rather than private, so a subclass can call it. A subclass that
     * adds fields would need to read them after advertConfigId to keep this layout intact.
     */
    protected HomeBannerEntity(Parcel in) {
        explain = in.readString();
        link = in.readString();
        picLink = in.readString();
        key = in.readString();
        id = in.readString();
        liveStatus = in.readInt();
        sourceType = in.readInt();
        sourceColor = in.readString();
        teachingType = in.readInt();
        // Example: a banner with isLession true is written as byte 1, and 1 != 0 restores true; a
        // written byte 0 restores false.
        isLession = in.readByte() != 0;
        isCourse = in.readByte() != 0;
        isLive = in.readByte() != 0;
        isTeacher = in.readByte() != 0;
        redColor = in.readInt();
        greenColor = in.readInt();
        blueColor = in.readInt();
        // Read last to match writeToParcel. Moving this read to where the field is declared would
        // pair it with a value written for a different field.
        advertConfigId = in.readInt();
    }

    public static final Creator<HomeBannerEntity> CREATOR = new Creator<HomeBannerEntity>() {
        @Override
        public HomeBannerEntity createFromParcel(Parcel in) {
            return new HomeBannerEntity(in);
        }

        @Override
        public HomeBannerEntity[] newArray(int size) {
            return new HomeBannerEntity[size];
        }
    };

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceColor() {
        return sourceColor;
    }

    public void setSourceColor(String sourceColor) {
        this.sourceColor = sourceColor;
    }

    public int getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(int teachingType) {
        this.teachingType = teachingType;
    }

    public boolean isLession() {
        return isLession;
    }

    public void setLession(boolean lession) {
        isLession = lession;
    }

    public boolean isCourse() {
        return isCourse;
    }

    public void setCourse(boolean course) {
        isCourse = course;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public int getRedColor() {
        return redColor;
    }

    public void setRedColor(int redColor) {
        this.redColor = redColor;
    }

    public int getGreenColor() {
        return greenColor;
    }

    public void setGreenColor(int greenColor) {
        this.greenColor = greenColor;
    }

    public int getBlueColor() {
        return blueColor;
    }

    public void setBlueColor(int blueColor) {
        this.blueColor = blueColor;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(explain);
        parcel.writeString(link);
        parcel.writeString(picLink);
        parcel.writeString(key);
        parcel.writeString(id);
        parcel.writeInt(liveStatus);
        parcel.writeInt(sourceType);
        parcel.writeString(sourceColor);
        parcel.writeInt(teachingType);
        parcel.writeByte((byte) (isLession ? 1 : 0));
        parcel.writeByte((byte) (isCourse ? 1 : 0));
        parcel.writeByte((byte) (isLive ? 1 : 0));
        parcel.writeByte((byte) (isTeacher ? 1 : 0));
        parcel.writeInt(redColor);
        parcel.writeInt(greenColor);
        parcel.writeInt(blueColor);
        // Written after the colors. Any new field must be appended here and read at the matching
        // point in the constructor.
        parcel.writeInt(advertConfigId);
    }
}
