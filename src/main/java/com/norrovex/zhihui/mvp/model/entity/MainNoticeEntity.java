/*
 * Plain record for one lesson summary: lecturer, start time, counts and status flags, with a
 * getter and a setter per field and no logic or checks. It implements neither Serializable nor
 * Parcelable, so it cannot be put into an Intent or Bundle as it stands.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class MainNoticeEntity {
    private String brief;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    private int lessonId;
    private String lecturer;
    private String liveStartTime;
    /**
     * Counts have mixed types: zanCount and collectionCount are Strings while studyCount is an
     * int, so the Strings must be parsed before any arithmetic.
     */
    private String zanCount;
    private String lessonName;
    private String cover;
    /**
     * A String here, while LessonLiveEntity keeps lecturerId as an int; comparing the two needs a
     * conversion.
     */
    private String lecturerId;
    private int studyCount;
    private int teachingType;
    /**
     * An int flag, whereas isTeacher below is a boolean.
     */
    private int isLive;
    private String collectionCount;
    private boolean isTeacher;
    private int liveStatus;
    private String lecturerPortrait;

    public String getLecturerPortrait() {
        return lecturerPortrait;
    }

    public void setLecturerPortrait(String lecturerPortrait) {
        this.lecturerPortrait = lecturerPortrait;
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

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getZanCount() {
        return zanCount;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(int teachingType) {
        this.teachingType = teachingType;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    /**
     * Named isIsTeacher, but it reads the isTeacher field.
     */
    public boolean isIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
