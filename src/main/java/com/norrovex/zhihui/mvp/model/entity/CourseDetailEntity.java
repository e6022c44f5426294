/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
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
    public void setCourse(CourseBean course) { this.course = course; }
    public String getCoursePromotion() { return coursePromotion; }
    public void setCoursePromotion(String coursePromotion) { this.coursePromotion = coursePromotion; }
    public String getExerciseUrl() { return exerciseUrl; }
    public void setExerciseUrl(String exerciseUrl) { this.exerciseUrl = exerciseUrl; }
    public String getGroupMoney() { return groupMoney; }
    public void setGroupMoney(String groupMoney) { this.groupMoney = groupMoney; }
    public int getLessionId() { return lessionId; }
    public void setLessionId(int lessionId) { this.lessionId = lessionId; }
    public List<PromotionsBean> getPromotions() { return promotions; }
    public void setPromotions(List<PromotionsBean> promotions) { this.promotions = promotions; }
    public String getStudyHistory() { return studyHistory; }
    public void setStudyHistory(String studyHistory) { this.studyHistory = studyHistory; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public UserFavBean getUserFav() { return userFav; }
    public void setUserFav(UserFavBean userFav) { this.userFav = userFav; }
    public static class PromotionsBean implements Serializable {
        private int id;
        private List<PromotionItemBean> promotionItem;
        private String promotionName;
        private boolean show;
        private int status;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public List<PromotionItemBean> getPromotionItem() { return promotionItem; }
        public void setPromotionItem(List<PromotionItemBean> promotionItem) { this.promotionItem = promotionItem; }
        public String getPromotionName() { return promotionName; }
        public void setPromotionName(String promotionName) { this.promotionName = promotionName; }
        public boolean isShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public static class PromotionItemBean implements Serializable {
            private String amount;
            private int endTime;
            private String expectAmount;
            private int id;
            private String money;
            private UserBean user;
            private int userId;
            public String getAmount() { return amount; }
            public void setAmount(String amount) { this.amount = amount; }
            public int getEndTime() { return endTime; }
            public void setEndTime(int endTime) { this.endTime = endTime; }
            public String getExpectAmount() { return expectAmount; }
            public void setExpectAmount(String expectAmount) { this.expectAmount = expectAmount; }
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getMoney() { return money; }
            public void setMoney(String money) { this.money = money; }
            public UserBean getUser() { return user; }
            public void setUser(UserBean user) { this.user = user; }
            public int getUserId() { return userId; }
            public void setUserId(int userId) { this.userId = userId; }
            public static class UserBean implements Serializable {
                private String portrait;
                public String getPortrait() { return portrait; }
                public void setPortrait(String portrait) { this.portrait = portrait; }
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
        private int currentPrice;
        private int id;
        private String lecturer;
        private String lecturerIntro;
        private int specialPrice;
        private int studyCount;
        private int teacherId;
        private TeacherVoBean teacherVo;
        private String title;
        private int viewCount;
        public String getBrief() { return brief; }
        public void setBrief(String brief) { this.brief = brief; }
        public int getBuyCount() { return buyCount; }
        public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(int currentPrice) { this.currentPrice = currentPrice; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLecturer() { return lecturer; }
        public void setLecturer(String lecturer) { this.lecturer = lecturer; }
        public String getLecturerIntro() { return lecturerIntro; }
        public void setLecturerIntro(String lecturerIntro) { this.lecturerIntro = lecturerIntro; }
        public int getSpecialPrice() { return specialPrice; }
        public void setSpecialPrice(int specialPrice) { this.specialPrice = specialPrice; }
        public int getStudyCount() { return studyCount; }
        public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
        public int getTeacherId() { return teacherId; }
        public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
        public TeacherVoBean getTeacherVo() { return teacherVo; }
        public void setTeacherVo(TeacherVoBean teacherVo) { this.teacherVo = teacherVo; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getViewCount() { return viewCount; }
        public void setViewCount(int viewCount) { this.viewCount = viewCount; }
        public static class TeacherVoBean implements Serializable {
            private String roomName;
            private String roomSignUrl;
            private int userId;
            public String getRoomName() { return roomName; }
            public void setRoomName(String roomName) { this.roomName = roomName; }
            public String getRoomSignUrl() { return roomSignUrl; }
            public void setRoomSignUrl(String roomSignUrl) { this.roomSignUrl = roomSignUrl; }
            public int getUserId() { return userId; }
            public void setUserId(int userId) { this.userId = userId; }
        }
    }
    public static class UserFavBean implements Serializable {
        private boolean deleted;
        private int favId;
        private int id;
        public boolean isDeleted() { return deleted; }
        public void setDeleted(boolean deleted) { this.deleted = deleted; }
        public int getFavId() { return favId; }
        public void setFavId(int favId) { this.favId = favId; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
    }
}
