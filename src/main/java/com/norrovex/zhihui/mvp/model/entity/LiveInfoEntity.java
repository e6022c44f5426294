/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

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
    private boolean success;
    private String url;
    private UserFavBean userFav;
    public String getCacheKey() { return cacheKey; }
    public void setCacheKey(String cacheKey) { this.cacheKey = cacheKey; }
    public String getCoursePromotion() { return coursePromotion; }
    public void setCoursePromotion(String coursePromotion) { this.coursePromotion = coursePromotion; }
    public String getExerciseUrl() { return exerciseUrl; }
    public void setExerciseUrl(String exerciseUrl) { this.exerciseUrl = exerciseUrl; }
    public String getGroupMoney() { return groupMoney; }
    public void setGroupMoney(String groupMoney) { this.groupMoney = groupMoney; }
    public LessionBean getLession() { return lession; }
    public void setLession(LessionBean lession) { this.lession = lession; }
    public LiveBean getLive() { return live; }
    public void setLive(LiveBean live) { this.live = live; }
    public List<PromotionsBean> getPromotions() { return promotions; }
    public void setPromotions(List<PromotionsBean> promotions) { this.promotions = promotions; }
    public RtmpUrlBean getRtmpUrl() { return rtmpUrl; }
    public void setRtmpUrl(RtmpUrlBean rtmpUrl) { this.rtmpUrl = rtmpUrl; }
    public boolean isSellOut() { return sellOut; }
    public void setSellOut(boolean sellOut) { this.sellOut = sellOut; }
    public StudyHistoryBean getStudyHistory() { return studyHistory; }
    public void setStudyHistory(StudyHistoryBean studyHistory) { this.studyHistory = studyHistory; }
    public String getStudyUrl() { return studyUrl; }
    public void setStudyUrl(String studyUrl) { this.studyUrl = studyUrl; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public UserFavBean getUserFav() { return userFav; }
    public void setUserFav(UserFavBean userFav) { this.userFav = userFav; }
    public static class StudyHistoryBean implements Serializable {
        private int studyTimeCount;
        public int getStudyTimeCount() { return studyTimeCount; }
        public void setStudyTimeCount(int studyTimeCount) { this.studyTimeCount = studyTimeCount; }
    }
    public static class LessionBean implements Serializable {
        private String brief;
        private String content;
        private String contentUrl;
        private CourseBean course;
        private String cover;
        private String createTime;
        private int currentPrice;
        private String encryptLive;
        private int expectDuration;
        private int expectTime;
        private String extraId2;
        private int id;
        private String lecturer;
        private String lecturerIntro;
        private LessionNameBean lessionName;
        private int lessionType;
        private boolean live;
        private int liveStatus;
        private int maxPerson;
        private List<String> pptFileImgs;
        private boolean sale;
        private int specialPrice;
        private String studyStat;
        private int teacherId;
        private TeacherVoBean teacherVo;
        private int videoDuration;
        private int viewCount;
        public String getBrief() { return brief; }
        public void setBrief(String brief) { this.brief = brief; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getContentUrl() { return contentUrl; }
        public void setContentUrl(String contentUrl) { this.contentUrl = contentUrl; }
        public CourseBean getCourse() { return course; }
        public void setCourse(CourseBean course) { this.course = course; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(int currentPrice) { this.currentPrice = currentPrice; }
        public String getEncryptLive() { return encryptLive; }
        public void setEncryptLive(String encryptLive) { this.encryptLive = encryptLive; }
        public int getExpectDuration() { return expectDuration; }
        public void setExpectDuration(int expectDuration) { this.expectDuration = expectDuration; }
        public int getExpectTime() { return expectTime; }
        public void setExpectTime(int expectTime) { this.expectTime = expectTime; }
        public String getExtraId2() { return extraId2; }
        public void setExtraId2(String extraId2) { this.extraId2 = extraId2; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLecturer() { return lecturer; }
        public void setLecturer(String lecturer) { this.lecturer = lecturer; }
        public String getLecturerIntro() { return lecturerIntro; }
        public void setLecturerIntro(String lecturerIntro) { this.lecturerIntro = lecturerIntro; }
        public LessionNameBean getLessionName() { return lessionName; }
        public void setLessionName(LessionNameBean lessionName) { this.lessionName = lessionName; }
        public int getLessionType() { return lessionType; }
        public void setLessionType(int lessionType) { this.lessionType = lessionType; }
        public boolean isLive() { return live; }
        public void setLive(boolean live) { this.live = live; }
        public int getLiveStatus() { return liveStatus; }
        public void setLiveStatus(int liveStatus) { this.liveStatus = liveStatus; }
        public int getMaxPerson() { return maxPerson; }
        public void setMaxPerson(int maxPerson) { this.maxPerson = maxPerson; }
        public List<String> getPptFileImgs() { return pptFileImgs; }
        public void setPptFileImgs(List<String> pptFileImgs) { this.pptFileImgs = pptFileImgs; }
        public boolean isSale() { return sale; }
        public void setSale(boolean sale) { this.sale = sale; }
        public int getSpecialPrice() { return specialPrice; }
        public void setSpecialPrice(int specialPrice) { this.specialPrice = specialPrice; }
        public String getStudyStat() { return studyStat; }
        public void setStudyStat(String studyStat) { this.studyStat = studyStat; }
        public int getTeacherId() { return teacherId; }
        public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
        public TeacherVoBean getTeacherVo() { return teacherVo; }
        public void setTeacherVo(TeacherVoBean teacherVo) { this.teacherVo = teacherVo; }
        public int getVideoDuration() { return videoDuration; }
        public void setVideoDuration(int videoDuration) { this.videoDuration = videoDuration; }
        public int getViewCount() { return viewCount; }
        public void setViewCount(int viewCount) { this.viewCount = viewCount; }
        public static class CourseBean implements Serializable {
            private int currentPrice;
            private int id;
            public int getCurrentPrice() { return currentPrice; }
            public void setCurrentPrice(int currentPrice) { this.currentPrice = currentPrice; }
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
        }
        public static class LessionNameBean implements Serializable {
        }
        public static class TeacherVoBean implements Serializable {
            private String roomName;
            private String roomSignUrl;
            private String userId;
            public String getRoomName() { return roomName; }
            public void setRoomName(String roomName) { this.roomName = roomName; }
            public String getRoomSignUrl() { return roomSignUrl; }
            public void setRoomSignUrl(String roomSignUrl) { this.roomSignUrl = roomSignUrl; }
            public String getUserId() { return userId; }
            public void setUserId(String userId) { this.userId = userId; }
        }
    }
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
            private UserBean user;
            private String userId;
            public String getAmount() { return amount; }
            public void setAmount(String amount) { this.amount = amount; }
            public int getEndTime() { return endTime; }
            public void setEndTime(int endTime) { this.endTime = endTime; }
            public String getExpectAmount() { return expectAmount; }
            public void setExpectAmount(String expectAmount) { this.expectAmount = expectAmount; }
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public UserBean getUser() { return user; }
            public void setUser(UserBean user) { this.user = user; }
            public String getUserId() { return userId; }
            public void setUserId(String userId) { this.userId = userId; }
            public static class UserBean implements Serializable {
                private String portrait;
                public String getPortrait() { return portrait; }
                public void setPortrait(String portrait) { this.portrait = portrait; }
            }
        }
    }
    public static class LiveBean implements Serializable {
        private String dmsServerUrl;
        private String livePushUrl;
        private String liveRtmpUrl;
        private String thApp;
        public String getDmsServerUrl() { return dmsServerUrl; }
        public void setDmsServerUrl(String dmsServerUrl) { this.dmsServerUrl = dmsServerUrl; }
        public String getLivePushUrl() { return livePushUrl; }
        public void setLivePushUrl(String livePushUrl) { this.livePushUrl = livePushUrl; }
        public String getLiveRtmpUrl() { return liveRtmpUrl; }
        public void setLiveRtmpUrl(String liveRtmpUrl) { this.liveRtmpUrl = liveRtmpUrl; }
        public String getThApp() { return thApp; }
        public void setThApp(String thApp) { this.thApp = thApp; }
    }
    public static class RtmpUrlBean implements Serializable {
        private String plugUrl;
        private String pullUrl;
        public String getPlugUrl() { return plugUrl; }
        public void setPlugUrl(String plugUrl) { this.plugUrl = plugUrl; }
        public String getPullUrl() { return pullUrl; }
        public void setPullUrl(String pullUrl) { this.pullUrl = pullUrl; }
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
