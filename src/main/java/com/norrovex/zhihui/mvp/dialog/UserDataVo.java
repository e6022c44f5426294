/*
 * Holds one user's study statistics, group, grade, role and two linked-user records as a plain
 * value object extending Vo. Every field is public and carries the same IDatabaseAnnotation type
 * text, whatever its Java type, so callers may read and write fields directly or through the
 * matching getters and setters, which add no checks or conversions. All fields are boxed types, so
 * each one is null until assigned.
 */
package com.norrovex.zhihui.mvp.dialog;

import annotations.DatabaseAnnotation;

public class UserDataVo extends Vo {

    /**
     * The same type text is repeated on each field below, including the Long, Integer and Boolean
     * ones; changing one field's column type means editing its own annotation.
     */
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Long studyTime;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Integer watchLiveCount;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Integer readCount;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Long groupId;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public String groupName;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Integer integrationId;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Integer totalAmount;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public String gradeMark;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public String gradeName;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public String gradeStatus;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public String userRole;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Integer GZUserId;


    /**
     * Returns the boxed value, which is null when never set; assigning it to a primitive long
     * unboxes it and throws NullPointerException in that case.
     */
    public Long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Long studyTime) {
        this.studyTime = studyTime;
    }

    public Integer getWatchLiveCount() {
        return watchLiveCount;
    }

    public void setWatchLiveCount(Integer watchLiveCount) {
        this.watchLiveCount = watchLiveCount;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(Integer integrationId) {
        this.integrationId = integrationId;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getGradeMark() {
        return gradeMark;
    }

    public void setGradeMark(String gradeMark) {
        this.gradeMark = gradeMark;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeStatus() {
        return gradeStatus;
    }

    public void setGradeStatus(String gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public Integer getGZUserId() {
        return GZUserId;
    }

    public void setGZUserId(Integer GZUserId) {
        this.GZUserId = GZUserId;
    }

    /**
     * Boolean.TRUE, Boolean.FALSE and null are three distinct results here; a caller that tests
     * the result directly in an if statement unboxes it and fails on null.
     */
    public Boolean getGZUserDeleted() {
        return GZUserDeleted;
    }

    public void setGZUserDeleted(Boolean GZUserDeleted) {
        this.GZUserDeleted = GZUserDeleted;
    }

    public Integer getFriUserId() {
        return friUserId;
    }

    public void setFriUserId(Integer friUserId) {
        this.friUserId = friUserId;
    }

    public Boolean getFriUserDeleted() {
        return friUserDeleted;
    }

    public void setFriUserDeleted(Boolean friUserDeleted) {
        this.friUserDeleted = friUserDeleted;
    }

    /**
     * These three fields belong to the same annotated set as those at the top even though they are
     * declared after the accessors; the accessors above can still refer to them, since Java allows
     * this regardless of declaration order.
     */
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Boolean GZUserDeleted;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Integer friUserId;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " VARCHAR(1) ")
    public Boolean friUserDeleted;


}
