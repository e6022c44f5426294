/*
 * Holds the data for one interactive live lesson as a mutable bean with a getter and setter per
 * field, and moves it between components through Android's Parcel or through Java serialization.
 * The private Parcel constructor and writeToParcel form a pair: they handle the same 32 fields in
 * one fixed order, with booleans as single bytes and the playback list last. CREATOR calls that
 * constructor to rebuild an instance. getBrief is the only getter that changes its value on the
 * way out, substituting a fixed text when the brief is empty.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class InteractiveLiveEntity implements Parcelable, Serializable {

    private int onlineUserCount;
    private String encryptLive;
    private int zanCount;
    private boolean zan;
    private boolean collection;
    private int studyCount;
    private String shareUrl;
    private String lecturerIntro;
    private int wisId;
    private String lecturerPortrait;
    private String subKey;
    private String expectTime;
    private int lessonId;
    private String lecturer;
    private String content;
    private String cover;
    private int lecturerId;
    private int teacherId;
    private String topic;
    private String mqttHost;
    private String userSig;
    private String lessonName;
    private int liveStatus;
    private String pubKey;
    private String mixedUrl;
    private int multiple;
    private String brief;
    private boolean isPwd;

    private String frameRate;

    /**
     * Starts as "on" only for instances built with the no-argument constructor; the Parcel
     * constructor overwrites it with whatever was written, which may be null.
     */
    private String chatBox = "on";

    /**
     * Reads the chatBox field despite the different accessor name; this getter and
     * setChangeChatBox are the field's only accessors.
     */
    public String getChangeChatBox() {
        return chatBox;
    }

    public void setChangeChatBox(String changeChatBox) {
        this.chatBox = changeChatBox;
    }

    public String getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(String frameRate) {
        this.frameRate = frameRate;
    }

    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }

    public String getBrief() {
        // StringUtils.isEmpty is true only for null or "", so both give the fixed fallback text
        // while a blank " " is returned unchanged. The field keeps its raw value, and
        // writeToParcel writes that raw value rather than the fallback.
        return StringUtils.isEmpty(brief) ? "点击观看完整视频！" : brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Declared apart from the other fields but still part of the Parcel layout, written and read
     * right after chatBox.
     */
    private int approve;

    public List<LessonLiveEntity.PlayBackUrlListBean> getPlayBackUrlList() {
        return playBackUrlList;
    }

    public void setPlayBackUrlList(List<LessonLiveEntity.PlayBackUrlListBean> playBackUrlList) {
        this.playBackUrlList = playBackUrlList;
    }

    /**
     * Written with writeList and restored by readArrayList using the bean class's loader, so a
     * null list stays null after a Parcel round trip.
     */
    private List<LessonLiveEntity.PlayBackUrlListBean> playBackUrlList;

    public int getApprove() {
        return approve;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public String getEncryptLive() {
        return encryptLive;
    }

    public void setEncryptLive(String encryptLive) {
        this.encryptLive = encryptLive;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getLecturerIntro() {
        return lecturerIntro;
    }

    public void setLecturerIntro(String lecturerIntro) {
        this.lecturerIntro = lecturerIntro;
    }

    public int getWisId() {
        return wisId;
    }

    public void setWisId(int wisId) {
        this.wisId = wisId;
    }

    public String getLecturerPortrait() {
        return lecturerPortrait;
    }

    public void setLecturerPortrait(String lecturerPortrait) {
        this.lecturerPortrait = lecturerPortrait;
    }

    public String getSubKey() {
        return subKey;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getMqttHost() {
        return mqttHost;
    }

    public void setMqttHost(String mqttHost) {
        this.mqttHost = mqttHost;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getPubKey() {
        return pubKey;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public String getMixedUrl() {
        return mixedUrl;
    }

    public void setMixedUrl(String mixedUrl) {
        this.mixedUrl = mixedUrl;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its Java default except chatBox, which starts as "on".
     */
    public InteractiveLiveEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later read
     * and corrupts the instance. Booleans come back from single bytes, where any nonzero byte
     * means true.
     */
    private InteractiveLiveEntity(Parcel in) {
        onlineUserCount = in.readInt();
        encryptLive = in.readString();
        zanCount = in.readInt();
        zan = in.readByte() != 0;
        collection = in.readByte() != 0;
        studyCount = in.readInt();
        shareUrl = in.readString();
        lecturerIntro = in.readString();
        wisId = in.readInt();
        lecturerPortrait = in.readString();
        subKey = in.readString();
        expectTime = in.readString();
        lessonId = in.readInt();
        lecturer = in.readString();
        content = in.readString();
        cover = in.readString();
        lecturerId = in.readInt();
        teacherId = in.readInt();
        topic = in.readString();
        mqttHost = in.readString();
        userSig = in.readString();
        lessonName = in.readString();
        liveStatus = in.readInt();
        pubKey = in.readString();
        mixedUrl = in.readString();
        multiple = in.readInt();
        brief = in.readString();
        isPwd = in.readByte() != 0;
        frameRate = in.readString();
        chatBox = in.readString();
        approve = in.readInt();
        // The bean class's loader lets the Parcel resolve the element class; the raw ArrayList
        // returned is assigned to the typed list without checking element types.
        playBackUrlList = in.readArrayList(LessonLiveEntity.PlayBackUrlListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write mirrors a read in the Parcel constructor at the same position, so any field
        // change must be made in both places together.
        dest.writeInt(onlineUserCount);
        dest.writeString(encryptLive);
        dest.writeInt(zanCount);
        // Booleans go out as 1 or 0 because the constructor reads them back with readByte.
        dest.writeByte(zan ? (byte) 1 : (byte) 0);
        dest.writeByte(collection ? (byte) 1 : (byte) 0);
        dest.writeInt(studyCount);
        dest.writeString(shareUrl);
        dest.writeString(lecturerIntro);
        dest.writeInt(wisId);
        dest.writeString(lecturerPortrait);
        dest.writeString(subKey);
        dest.writeString(expectTime);
        dest.writeInt(lessonId);
        dest.writeString(lecturer);
        dest.writeString(content);
        dest.writeString(cover);
        dest.writeInt(lecturerId);
        dest.writeInt(teacherId);
        dest.writeString(topic);
        dest.writeString(mqttHost);
        dest.writeString(userSig);
        dest.writeString(lessonName);
        dest.writeInt(liveStatus);
        dest.writeString(pubKey);
        dest.writeString(mixedUrl);
        dest.writeInt(multiple);
        dest.writeString(brief);
        dest.writeByte(isPwd ? (byte) 1 : (byte) 0);
        dest.writeString(frameRate);
        dest.writeString(chatBox);
        dest.writeInt(approve);
        // Written last to match the constructor's final read; writeList also records a null list,
        // which reads back as null.
        dest.writeList(playBackUrlList);
    }

    /**
     * Android's Parcelable mechanism looks up this public static field by name; it rebuilds
     * instances through the private Parcel constructor, and newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<InteractiveLiveEntity> CREATOR = new Creator<InteractiveLiveEntity>() {
        @Override
        public InteractiveLiveEntity createFromParcel(Parcel in) {
            return new InteractiveLiveEntity(in);
        }

        @Override
        public InteractiveLiveEntity[] newArray(int size) {
            return new InteractiveLiveEntity[size];
        }
    };
}
