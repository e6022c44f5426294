/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class PinTuanEntity implements Serializable {
    private int amount;
    private CourseBean course;
    private int endTime;
    private int expectAmount;
    private LessionBean lession;
    private double money;
    private String shareUrl;
    private UserBean user;
    private int userId;
    public int getAmount() { return amount; }
    public CourseBean getCourse() { return course; }
    public int getEndTime() { return endTime; }
    public int getExpectAmount() { return expectAmount; }
    public LessionBean getLession() { return lession; }
    public double getMoney() { return money; }
    public String getShareUrl() { return shareUrl; }
    public UserBean getUser() { return user; }
    public int getUserId() { return userId; }
    public static class CourseBean implements Serializable {
        private String courseName;
        private String cover;
        private double currentPrice;
        public String getCourseName() { return courseName; }
        public String getCover() { return cover; }
        public double getCurrentPrice() { return currentPrice; }
    }
    public static class LessionBean implements Serializable {
        private String cover;
        private double currentPrice;
        private String lessionName;
        public String getCover() { return cover; }
        public double getCurrentPrice() { return currentPrice; }
        public String getLessionName() { return lessionName; }
    }
    public static class UserBean implements Serializable {
        private String displayName;
        private String portrait;
        public String getDisplayName() { return displayName; }
        public String getPortrait() { return portrait; }
    }
}
