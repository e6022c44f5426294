/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class LiveInfoEntity implements Serializable {
    private String cacheKey;
    private String coursePromotion;
    private String exerciseUrl;
    private String groupMoney;
    private LessionBean lession;
    private LiveBean live;
    private List<PromotionsBean> promotions;
    private RtmpUrlBean rtmpUrl;
    private boolean sellOut;
    private StudyHistoryBean studyHistory;
    private String studyUrl;
    private String url;
    private UserFavBean userFav;
    public String getCacheKey() { return cacheKey; }
    public String getCoursePromotion() { return coursePromotion; }
    public String getExerciseUrl() { return exerciseUrl; }
    public String getGroupMoney() { return groupMoney; }
    public LessionBean getLession() { return lession; }
    public LiveBean getLive() { return live; }
    public List<PromotionsBean> getPromotions() { return promotions; }
    public RtmpUrlBean getRtmpUrl() { return rtmpUrl; }
    public boolean isSellOut() { return sellOut; }
    public StudyHistoryBean getStudyHistory() { return studyHistory; }
    public String getStudyUrl() { return studyUrl; }
    public String getUrl() { return url; }
    public UserFavBean getUserFav() { return userFav; }
    public static class StudyHistoryBean implements Serializable {
        private int studyTimeCount;
        public int getStudyTimeCount() { return studyTimeCount; }
    }
    public static class LessionBean implements Serializable {
        private String brief;
        private String content;
        private String contentUrl;
        private CourseBean course;
        private String cover;
        private String createTime;
        private double currentPrice;
        private String encryptLive;
        private int expectDuration;
        private int expectTime;
        private String extraId2;
        private int id;
        private String lecturer;
        private String lecturerIntro;
        private String lessionName;
        private int lessionType;
        private boolean live;
        private int liveStatus;
        private int maxPerson;
        private ArrayList<String> pptFileImgs;
        private boolean sale;
        private double specialPrice;
        private StudyStatBean studyStat;
        private int teacherId;
        private TeacherVoBean teacherVo;
        private int videoDuration;
        private int viewCount;
        public String getBrief() { return brief; }
        public String getContent() { return content; }
        public String getContentUrl() { return contentUrl; }
        public CourseBean getCourse() { return course; }
        public String getCover() { return cover; }
        public String getCreateTime() { return createTime; }
        public double getCurrentPrice() { return currentPrice; }
        public String getEncryptLive() { return encryptLive; }
        public int getExpectDuration() { return expectDuration; }
        public int getExpectTime() { return expectTime; }
        public String getExtraId2() { return extraId2; }
        public int getId() { return id; }
        public String getLecturer() { return lecturer; }
        public String getLecturerIntro() { return lecturerIntro; }
        public String getLessionName() { return lessionName; }
        public int getLessionType() { return lessionType; }
        public boolean isLive() { return live; }
        public int getLiveStatus() { return liveStatus; }
        public int getMaxPerson() { return maxPerson; }
        public ArrayList<String> getPptFileImgs() { return pptFileImgs; }
        public boolean isSale() { return sale; }
        public double getSpecialPrice() { return specialPrice; }
        public StudyStatBean getStudyStat() { return studyStat; }
        public int getTeacherId() { return teacherId; }
        public TeacherVoBean getTeacherVo() { return teacherVo; }
        public int getVideoDuration() { return videoDuration; }
        public int getViewCount() { return viewCount; }
        public static class CourseBean implements Serializable {
            private double currentPrice;
            private int id;
            public double getCurrentPrice() { return currentPrice; }
            public int getId() { return id; }
        }
        public static class TeacherVoBean implements Serializable {
            private String roomName;
            private String roomSignUrl;
            private String userId;
            public String getRoomName() { return roomName; }
            public String getRoomSignUrl() { return roomSignUrl; }
            public String getUserId() { return userId; }
        }
        public static class StudyStatBean implements Serializable {
            private int studyCount;
            public int getStudyCount() { return studyCount; }
        }
    }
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
            private UserBean user;
            private String userId;
            public int getAmount() { return amount; }
            public int getEndTime() { return endTime; }
            public int getExpectAmount() { return expectAmount; }
            public int getId() { return id; }
            public UserBean getUser() { return user; }
            public String getUserId() { return userId; }
            public static class UserBean implements Serializable {
                private String portrait;
                public String getPortrait() { return portrait; }
            }
        }
    }
    public static class LiveBean implements Serializable {
        private String dmsServerUrl;
        private String livePushUrl;
        private String liveRtmpUrl;
        private String thApp;
        public String getDmsServerUrl() { return dmsServerUrl; }
        public String getLivePushUrl() { return livePushUrl; }
        public String getLiveRtmpUrl() { return liveRtmpUrl; }
        public String getThApp() { return thApp; }
    }
    public static class RtmpUrlBean implements Serializable {
        private String plugUrl;
        private String pullUrl;
        public String getPlugUrl() { return plugUrl; }
        public String getPullUrl() { return pullUrl; }
    }
    public static class UserFavBean implements Serializable {
        private boolean deleted;
        private int favId;
        private int id;
        public boolean isDeleted() { return deleted; }
        public void setDeleted(boolean deleted) { this.deleted = deleted; }
        public int getFavId() { return favId; }
        public int getId() { return id; }
    }
}
