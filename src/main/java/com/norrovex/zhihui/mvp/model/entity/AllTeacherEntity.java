/*
 * Mutable holder for one teacher summary row: a name, an image address, two ids and three
 * counters. Each field has a plain getter and setter with no checks. Unlike the other entities
 * here, the string getters return the stored value unchanged, so getTeacherName and getRoomSignUrl
 * give null until set. The int fields start at 0.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class AllTeacherEntity {
    private int favCount;//收藏数量
    private int studyCount;//学习数量
    private String teacherName;//老师名字
    private int lessCount;//课程数量
    private int id;//课程ID
    private String roomSignUrl;//头像
    private int userId;//老师ID

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getLessCount() {
        return lessCount;
    }

    public void setLessCount(int lessCount) {
        this.lessCount = lessCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoomSignUrl() {
        return roomSignUrl;
    }

    public void setRoomSignUrl(String roomSignUrl) {
        this.roomSignUrl = roomSignUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
