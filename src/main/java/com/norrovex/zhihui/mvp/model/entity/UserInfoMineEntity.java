/*
 * Holds the summary figures for the current user's own page: mostly text fields, plus an int sort
 * value and a lottery flag. The getters return fields unchanged, so an unset string comes back as
 * null, unlike the null-to-empty getters in the other entity classes shown. The numeric-looking
 * figures are kept as strings, so any arithmetic needs parsing by the caller.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class UserInfoMineEntity {

    /**
     * A plain int, so it reads 0 until set.
     */
    private int sort;
    private String weekStudyCount;
    private boolean haveLottery;
    private String userImg;
    private String balance;
    private String studyTimeCount;
    private String userList;
    private String nickName;

    public String getWeekStudyCount() {
        return weekStudyCount;
    }

    public void setWeekStudyCount(String weekStudyCount) {
        this.weekStudyCount = weekStudyCount;
    }

    public String getStudyTimeCount() {
        return studyTimeCount;
    }

    public void setStudyTimeCount(String studyTimeCount) {
        this.studyTimeCount = studyTimeCount;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isHaveLottery() {
        return haveLottery;
    }

    public void setHaveLottery(boolean haveLottery) {
        this.haveLottery = haveLottery;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Takes an Integer and unboxes it into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }
}
