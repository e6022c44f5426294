/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendationEntity implements Serializable {
    private List<ContentBean> content;
    private String link;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public static class ContentBean implements Serializable {
        private String carouselConfig;
        private String cover;
        private String createTime;
        private int price;
        private int sourceId;
        private int sourceType;
        private int studyCount;
        private String teacherName;
        private String title;
        public String getCarouselConfig() { return carouselConfig; }
        public void setCarouselConfig(String carouselConfig) { this.carouselConfig = carouselConfig; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
        public int getSourceId() { return sourceId; }
        public void setSourceId(int sourceId) { this.sourceId = sourceId; }
        public int getSourceType() { return sourceType; }
        public void setSourceType(int sourceType) { this.sourceType = sourceType; }
        public int getStudyCount() { return studyCount; }
        public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
        public String getTeacherName() { return teacherName; }
        public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
}
