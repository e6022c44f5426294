/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FloatVedioEntity implements Serializable {
    private String clientId;
    private int courseId;
    private String cover;
    private int currentPlayTime;
    private int lessonId;
    private String lessonName;
    private int liveStatus;
    private String mqttHost;
    private List<PlayListBean> playListBeans;
    private float playSpeed;
    private int playVideoIndex;
    private String pubKey;
    private int teacherId;
    private String topic;
    private int type;
    private String url;
    private String userSig;
    private int wisId;
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public int getCourseId() { return courseId; }
    public void setCourseId(int courseId) { this.courseId = courseId; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getCurrentPlayTime() { return currentPlayTime; }
    public void setCurrentPlayTime(int currentPlayTime) { this.currentPlayTime = currentPlayTime; }
    public int getLessonId() { return lessonId; }
    public void setLessonId(int lessonId) { this.lessonId = lessonId; }
    public String getLessonName() { return lessonName; }
    public void setLessonName(String lessonName) { this.lessonName = lessonName; }
    public int getLiveStatus() { return liveStatus; }
    public void setLiveStatus(int liveStatus) { this.liveStatus = liveStatus; }
    public String getMqttHost() { return mqttHost; }
    public void setMqttHost(String mqttHost) { this.mqttHost = mqttHost; }
    public List<PlayListBean> getPlayListBeans() { return playListBeans; }
    public void setPlayListBeans(List<PlayListBean> playListBeans) { this.playListBeans = playListBeans; }
    public float getPlaySpeed() { return playSpeed; }
    public void setPlaySpeed(float playSpeed) { this.playSpeed = playSpeed; }
    public int getPlayVideoIndex() { return playVideoIndex; }
    public void setPlayVideoIndex(int playVideoIndex) { this.playVideoIndex = playVideoIndex; }
    public String getPubKey() { return pubKey; }
    public void setPubKey(String pubKey) { this.pubKey = pubKey; }
    public int getTeacherId() { return teacherId; }
    public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
    public String getTopic() { return topic; }
    public void setTopic(String topic) { this.topic = topic; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUserSig() { return userSig; }
    public void setUserSig(String userSig) { this.userSig = userSig; }
    public int getWisId() { return wisId; }
    public void setWisId(int wisId) { this.wisId = wisId; }
    public static class PlayListBean implements Serializable {
        private int id;
        private String lessonName;
        private String videoUrl;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLessonName() { return lessonName; }
        public void setLessonName(String lessonName) { this.lessonName = lessonName; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    }
}
