/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PinTuanEntity implements Serializable {
    private String amount;
    private CourseBean course;
    private int endTime;
    private String expectAmount;
    private LessionBean lession;
    private String money;
    private String shareUrl;
    private UserBean user;
    private int userId;
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public CourseBean getCourse() { return course; }
    public void setCourse(CourseBean course) { this.course = course; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public String getExpectAmount() { return expectAmount; }
    public void setExpectAmount(String expectAmount) { this.expectAmount = expectAmount; }
    public LessionBean getLession() { return lession; }
    public void setLession(LessionBean lession) { this.lession = lession; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public static class CourseBean implements Serializable {
        private String courseName;
        private String cover;
        private String currentPrice;
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
    }
    public static class LessionBean implements Serializable {
        private String cover;
        private String currentPrice;
        private String lessionName;
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
        public String getLessionName() { return lessionName; }
        public void setLessionName(String lessionName) { this.lessionName = lessionName; }
    }
    public static class UserBean implements Serializable {
        private String displayName;
        private String portrait;
        public String getDisplayName() { return displayName; }
        public void setDisplayName(String displayName) { this.displayName = displayName; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
    }
}
