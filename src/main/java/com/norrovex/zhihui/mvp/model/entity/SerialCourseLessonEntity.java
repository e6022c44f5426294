/*
 * Holds one lesson of a series course, with its playback and study-progress state, as a
 * Serializable bean: ids, names, URLs, durations, times, a status code, boolean flags and text
 * progress fields. Every method only reads or writes a single field, with no defaults or checks,
 * so unset ints are 0, booleans false and strings null. isPlaying and the resume position in
 * recordVideoTime are plain mutable fields that callers can update as playback proceeds.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

/**
 * This class is Serializable only, so every field, including the isPlaying flag, goes through Java
 * serialization.
 */
public class SerialCourseLessonEntity implements Serializable {
    // 0 默认 1 未学习 2 正在学习 3 学习完成
    private int status;
    /**
     * Separate from the status codes, so status and isPlaying can disagree unless callers set
     * both.
     */
    private boolean isPlaying;

    /**
     * The unit of the resume position is not fixed here; an int holds up to 2,147,483,647, which
     * in milliseconds is just under 25 days.
     */
    public int getRecordVideoTime() {
        return recordVideoTime;
    }

    /**
     * 上次观看视频的时间点,断点续传到位置
     */
    private int recordVideoTime;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setRecordVideoTime(int recordVideoTime) {
        this.recordVideoTime = recordVideoTime;
    }

    private String contentUrl;
    //课件包封面图
    private String coverUrl;
    //课程Id
    private int courseId;
    //当前时间
    private int dataBack;
    //课程子表名称
    private String lessionName;
    //课程视频时长
    private int videoDuration;
    //课程子表Id
    private int id;
    // 实际学习时间
    private int studyTimeCount;

    //是否是直播 true 是 false 否
    private boolean isLive;
    //是否是老师 true 是 false 否
    private boolean isTeacher;
    // 收藏id
    private int favId;
    // 是否可以调节进度 true 是 false 否
    private boolean lastStudy;
    /**
     * Kept as text rather than a number; callers parse or show it as is.
     */
    private String percent;
    private boolean haveVideo;
    private String onHookTime;
    /**
     * A third position-like field beside recordVideoTime and frameSite; the three are stored
     * independently and nothing keeps them in step.
     */
    private String recordVideoFrame;

    public int getFrameSite() {
        return frameSite;
    }

    public void setFrameSite(int frameSite) {
        this.frameSite = frameSite;
    }

    //某一个时间点
    private int frameSite;

    public String getRecordVideoFrame() {
        return recordVideoFrame;
    }

    public void setRecordVideoFrame(String recordVideoFrame) {
        this.recordVideoFrame = recordVideoFrame;
    }

    public String getOnHookTime() {
        return onHookTime;
    }

    public void setOnHookTime(String onHookTime) {
        this.onHookTime = onHookTime;
    }

    public boolean isHaveVideo() {
        return haveVideo;
    }

    public void setHaveVideo(boolean haveVideo) {
        this.haveVideo = haveVideo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStudyTimeCount() {
        return studyTimeCount;
    }

    public void setStudyTimeCount(int studyTimeCount) {
        this.studyTimeCount = studyTimeCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }


    public int getDataBack() {
        return dataBack;
    }

    public void setDataBack(int dataBack) {
        this.dataBack = dataBack;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * 0 until set; the field is declared below its accessors, which has no effect on behaviour.
     */
    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    private int studyCount;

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

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public boolean isLastStudy() {
        return lastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }
}
