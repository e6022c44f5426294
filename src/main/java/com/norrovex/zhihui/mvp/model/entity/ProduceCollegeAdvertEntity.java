/*
 * Holds one advert as a plain Serializable bean: an integer source type with its teaching-type and
 * live-status codes, four separate boolean flags, a source id, a link and a picture address. Every
 * method only reads or writes its own field, and nothing checks that the codes, flags and sourceId
 * agree with each other, so callers must set them together.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

/**
 * 广告
 */
public class ProduceCollegeAdvertEntity implements Serializable {

    /**
     * 1课程 2直播 3视频 4图文 5课表 6专业 7老师
     */
    private int sourceType;
    private int teachingType;//1为同步课程。2为名师课程。3为趣味课程。 如果为0没有标识（是课表就为0）
    private int liveStatus;//2是即将直播。 3是直播中。4是直播结束 （如果是0没有标识）

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(int teachingType) {
        this.teachingType = teachingType;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    private boolean isLession;

    /**
     * With the accessor pair isLession and setLession, JavaBean tools see a boolean property named
     * lession rather than isLession.
     */
    public boolean isLession() {
        return isLession;
    }

    public void setLession(boolean lession) {
        isLession = lession;
    }

    private boolean isCourse;

    public boolean isCourse() {
        return isCourse;
    }

    public void setCourse(boolean course) {
        isCourse = course;
    }

    private boolean isLive;

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    private boolean isTeacher;

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }


    /**
     * 课程,名师课表id
     */
    private String sourceId;
    /**
     * Returns null until set; unlike some other entities, no empty-string default is substituted.
     */
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }


    private String link;
    /**
     * 广告地址
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
    /**
     * 图片地址
     */
    private String piclink;


    public String getPiclink() {
        return piclink;
    }

    public void setPiclink(String piclink) {
        this.piclink = piclink;
    }


}
