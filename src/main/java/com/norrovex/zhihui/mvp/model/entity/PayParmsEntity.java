/*
 * Carries purchase parameters between Android components as a Parcelable. One constructor fills
 * only the VIP fields (teacher, plan id, price, days, name, gift flag), and another fills only the
 * course order fields (user, lesson, course, group, bg id, refers, promotions, gift user). The
 * no-arg constructor leaves every field empty. Every string getter maps null to an empty string.
 * writeToParcel and the Parcel constructor copy all fourteen fields in one fixed order, so an
 * instance survives a Parcel round trip.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购买VIP发送过来的数据
 */
public class PayParmsEntity implements Parcelable {
    private String userId;
    private String lessionId;
    private String courseId;
    private String groupId;
    private String bgId;
    private String refers;
    private String promotions;
    private String giftUserId;
    private String vipTeacherId;//老师id
    private String vipId;//vip id
    private String vipMoney;//vip 多少钱
    private String vipDay;//vip 多少天
    private String vipName;//vip 名称
    private boolean isGiving;//是否赠送

    /**
     * Fills only the VIP fields; the course fields stay null, so their getters return "" and
     * getPromotions returns "" rather than a prefixed value.
     */
    public PayParmsEntity(String vipTeacherId, String vipId, String vipMoney, String vipDay,String vipName, boolean isGiving){
        this.vipTeacherId=vipTeacherId;
        this.vipId=vipId;
        this.vipMoney=vipMoney;
        this.vipDay=vipDay;
        this.isGiving=isGiving;
        this.vipName=vipName;
    }

    public PayParmsEntity(){

    }

    /**
     * Fills only the course order fields; the VIP strings stay null and isGiving stays false.
     */
    public PayParmsEntity(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId) {
        this.userId = userId;
        this.lessionId = lessionId;
        this.courseId = courseId;
        this.groupId = groupId;
        this.bgId = bgId;
        this.refers = refers;
        this.promotions = promotions;
        this.giftUserId = giftUserId;
    }

    public String getVipName() {
        return vipName==null?"":vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipTeacherId() {
        return vipTeacherId==null?"":vipTeacherId;
    }

    public void setVipTeacherId(String vipTeacherId) {
        this.vipTeacherId = vipTeacherId;
    }

    public String getVipId() {
        return vipId==null?"":vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getVipMoney() {
        return vipMoney==null?"":vipMoney;
    }

    public void setVipMoney(String vipMoney) {
        this.vipMoney = vipMoney;
    }

    public String getVipDay() {
        return vipDay==null?"":vipDay;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }

    public boolean isGiving() {
        return isGiving;
    }

    public void setGiving(boolean giving) {
        isGiving = giving;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLessionId() {
        return lessionId==null?"":lessionId;
    }

    public void setLessionId(String lessionId) {
        this.lessionId = lessionId;
    }

    public String getCourseId() {
        return courseId==null?"":courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getGroupId() {
        return groupId==null?"":groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getBgId() {
        return bgId==null?"":bgId;
    }

    public void setBgId(String bgId) {
        this.bgId = bgId;
    }

    public String getRefers() {
        return refers==null?"":refers;
    }

    public void setRefers(String refers) {
        this.refers = refers;
    }

    public String getPromotions() {
        // The stored value is kept bare and the "pi-" prefix is added on each read: "12" reads as
        // "pi-12", and null reads as "". Because writeToParcel writes the bare field, the prefix
        // is not doubled after a round trip.
        return promotions==null?"":"pi-"+promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public String getGiftUserId() {
        return giftUserId==null?"":giftUserId;
    }

    public void setGiftUserId(String giftUserId) {
        this.giftUserId = giftUserId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes raw fields, not getter results, so null strings stay null when read back. The
        // order here must match the Parcel constructor field for field, or values land in the
        // wrong fields.
        dest.writeString(this.userId);
        dest.writeString(this.lessionId);
        dest.writeString(this.courseId);
        dest.writeString(this.groupId);
        dest.writeString(this.bgId);
        dest.writeString(this.refers);
        dest.writeString(this.promotions);
        dest.writeString(this.giftUserId);
        dest.writeString(this.vipTeacherId);
        dest.writeString(this.vipId);
        dest.writeString(this.vipMoney);
        dest.writeString(this.vipDay);
        dest.writeString(this.vipName);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.isGiving ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same
     * position in both.
     */
    protected PayParmsEntity(Parcel in) {
        this.userId = in.readString();
        this.lessionId = in.readString();
        this.courseId = in.readString();
        this.groupId = in.readString();
        this.bgId = in.readString();
        this.refers = in.readString();
        this.promotions = in.readString();
        this.giftUserId = in.readString();
        this.vipTeacherId = in.readString();
        this.vipId = in.readString();
        this.vipMoney = in.readString();
        this.vipDay = in.readString();
        this.vipName = in.readString();
        this.isGiving = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and to size arrays of them.
     */
    public static final Parcelable.Creator<PayParmsEntity> CREATOR = new Parcelable.Creator<PayParmsEntity>() {
        @Override
        public PayParmsEntity createFromParcel(Parcel source) {
            return new PayParmsEntity(source);
        }

        @Override
        public PayParmsEntity[] newArray(int size) {
            return new PayParmsEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints the raw course fields and the gift flag only; the other VIP fields are left out,
        // and nulls print as "null".
        return "PayParmsEntity{" +
                "userId='" + userId + '\'' +
                ", lessionId='" + lessionId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", bgId='" + bgId + '\'' +
                ", refers='" + refers + '\'' +
                ", promotions='" + promotions + '\'' +
                ", giftUserId='" + giftUserId + '\'' +
                ", isGiving=" + isGiving +
                '}';
    }
}
