/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CourseDetailEntity implements Serializable {
    private CourseBean course;
    private String coursePromotion;
    private String exerciseUrl;
    private String groupMoney;
    private int lessionId;
    private List<PromotionsBean> promotions;
    private String studyHistory;
    private String url;
    private UserFavBean userFav;
    public CourseBean getCourse() { return course; }
    public String getCoursePromotion() { return coursePromotion; }
    public String getExerciseUrl() { return exerciseUrl; }
    public String getGroupMoney() { return groupMoney; }
    public int getLessionId() { return lessionId; }
    public List<PromotionsBean> getPromotions() { return promotions; }
    public String getStudyHistory() { return studyHistory; }
    public String getUrl() { return url; }
    public UserFavBean getUserFav() { return userFav; }
    public static class PromotionsBean implements Serializable {
        private int id;
        private List<PromotionItemBean> promotionItem;
        private String promotionName;
        private boolean show;
        private int status;
        public int getId() { return id; }
        public List<PromotionItemBean> getPromotionItem() { return promotionItem; }
        public String getPromotionName() { return promotionName; }
        public boolean isShow() { return show; }
        public int getStatus() { return status; }
        public static class PromotionItemBean implements Serializable {
            private int amount;
            private int endTime;
            private int expectAmount;
            private int id;
            private String money;
            private UserBean user;
            private int userId;
            public int getAmount() { return amount; }
            public int getEndTime() { return endTime; }
            public int getExpectAmount() { return expectAmount; }
            public int getId() { return id; }
            public String getMoney() { return money; }
            public UserBean getUser() { return user; }
            public int getUserId() { return userId; }
            public static class UserBean implements Serializable {
                private String portrait;
                public String getPortrait() { return portrait; }
            }
        }
    }
    public static class CourseBean implements Serializable {
        private String brief;
        private int buyCount;
        private String content;
        private String courseName;
        private String cover;
        private String createTime;
        private double currentPrice;
        private int id;
        private String lecturer;
        private String lecturerIntro;
        private double specialPrice;
        private int studyCount;
        private int teacherId;
        private TeacherVoBean teacherVo;
        private String title;
        private int viewCount;
        public String getBrief() { return brief; }
        public int getBuyCount() { return buyCount; }
        public String getContent() { return content; }
        public String getCourseName() { return courseName; }
        public String getCover() { return cover; }
        public String getCreateTime() { return createTime; }
        public double getCurrentPrice() { return currentPrice; }
        public int getId() { return id; }
        public String getLecturer() { return lecturer; }
        public String getLecturerIntro() { return lecturerIntro; }
        public double getSpecialPrice() { return specialPrice; }
        public int getStudyCount() { return studyCount; }
        public int getTeacherId() { return teacherId; }
        public TeacherVoBean getTeacherVo() { return teacherVo; }
        public String getTitle() { return title; }
        public int getViewCount() { return viewCount; }
        public static class TeacherVoBean implements Serializable {
            private String roomName;
            private String roomSignUrl;
            private int userId;
            public String getRoomName() { return roomName; }
            public String getRoomSignUrl() { return roomSignUrl; }
            public int getUserId() { return userId; }
        }
    }
    public static class UserFavBean implements Serializable {
        private boolean deleted;
        private int favId;
        private int id;
        public boolean isDeleted() { return deleted; }
        public void setDeleted(boolean deleted) { this.deleted = deleted; }
        public int getFavId() { return favId; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
    }
}
