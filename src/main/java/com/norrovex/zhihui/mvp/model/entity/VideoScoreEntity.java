/*
 * Plain holder for a video's score state: whether a score exists, a user count, a grade and
 * whether study is finished. Each has a getter and setter and holds false or 0 until set.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class VideoScoreEntity {
    private boolean haveScore;
    private int userCount;
    private boolean isFinishStudy;

    public boolean isHaveScore() {
        return haveScore;
    }

    public void setHaveScore(boolean haveScore) {
        this.haveScore = haveScore;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    private int grade;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public boolean isIsFinishStudy() {
        return isFinishStudy;
    }

    public void setIsFinishStudy(boolean isFinishStudy) {
        this.isFinishStudy = isFinishStudy;
    }
}
