/*
 * Carries one on-demand video timing record, with every field held as a string, and can cross
 * Android component boundaries as a Parcelable. The public constructor fills all seven fields at
 * once. writeToParcel and the protected Parcel constructor must list them in the same order,
 * because Parcel reads are positional. Four getters turn null into an empty string, while token,
 * studyTimeCount and playBackId are returned exactly as stored.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点播视频 添加计时
 */
public class RecordVideoTimeEntity implements Parcelable{
    private String token;
    // 课程Id
    private String courseId;
    //课程子表Id
    private String lessionId;
    //学生id
    private String userId;
    // 秒转毫秒
    private String videoTime;
    // 延时 默认30秒
    private String studyTimeCount;
    //1.是点播的课程
    private String playBackId;

    /**
     * Values are stored as given, nulls included; the null-to-empty mapping happens only in the
     * getters, so writeToParcel can still write nulls.
     */
    public RecordVideoTimeEntity(String token, String courseId, String lessionId, String userId, String videoTime, String studyTimeCount, String playBackId) {
        this.token = token;
        this.courseId = courseId;
        this.lessionId = lessionId;
        this.userId = userId;
        this.videoTime = videoTime;
        this.studyTimeCount = studyTimeCount;
        this.playBackId = playBackId;
    }

    public String getCourseId() {
        // Returns "" rather than null so callers can concatenate or send the id without a null
        // check.
        return courseId == null ? "" : courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLessionId() {
        return lessionId == null ? "" : lessionId;
    }

    public void setLessionId(String lessionId) {
        this.lessionId = lessionId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoTime() {
        return videoTime == null ? "" : videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getStudyTimeCount() {
        // Unlike the id getters, this may return null.
        return studyTimeCount;
    }

    public void setStudyTimeCount(String studyTimeCount) {
        this.studyTimeCount = studyTimeCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlayBackId() {
        return playBackId;
    }

    public void setPlayBackId(String playBackId) {
        this.playBackId = playBackId;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; changing one side
        // alone shifts every later value into the wrong field.
        dest.writeString(this.token);
        dest.writeString(this.courseId);
        dest.writeString(this.lessionId);
        dest.writeString(this.userId);
        dest.writeString(this.videoTime);
        dest.writeString(this.studyTimeCount);
        dest.writeString(this.playBackId);
    }

    protected RecordVideoTimeEntity(Parcel in) {
        this.token = in.readString();
        this.courseId = in.readString();
        this.lessionId = in.readString();
        this.userId = in.readString();
        this.videoTime = in.readString();
        this.studyTimeCount = in.readString();
        this.playBackId = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<RecordVideoTimeEntity> CREATOR = new Creator<RecordVideoTimeEntity>() {
        @Override
        public RecordVideoTimeEntity createFromParcel(Parcel source) {
            return new RecordVideoTimeEntity(source);
        }

        @Override
        public RecordVideoTimeEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new RecordVideoTimeEntity[size];
        }
    };
}
