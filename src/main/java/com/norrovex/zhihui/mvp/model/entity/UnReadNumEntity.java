/*
 * Holds eight separate unread counts as plain int fields, each with a matching getter and setter.
 * No total is computed here, so a caller that needs an overall badge number must add the fields
 * itself. An unset field reads as 0 because Java initialises int fields to zero. The setters
 * accept any int, including negatives, without checks.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class UnReadNumEntity {
    private int commentNum;
    private int sysNum;
    private int examNum;
    private int activityNum;
    private int lotteryNum;
    private int zanNum;
    private int studyClassNum;
    private int opusTipNum;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getSysNum() {
        return sysNum;
    }

    public void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getStudyClassNum() {
        return studyClassNum;
    }

    public void setStudyClassNum(int studyClassNum) {
        this.studyClassNum = studyClassNum;
    }

    public int getOpusTipNum() {
        return opusTipNum;
    }

    public void setOpusTipNum(int opusTipNum) {
        this.opusTipNum = opusTipNum;
    }
}
