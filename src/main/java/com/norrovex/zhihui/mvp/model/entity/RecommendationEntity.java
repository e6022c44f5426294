/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendationEntity implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public static class ContentBean implements Serializable {
        private String cover;
        private String createTime;
        private double price;
        private int sourceId;
        private int sourceType;
        private int studyCount;
        private String teacherName;
        private String title;
        public String getCover() { return cover; }
        public String getCreateTime() { return createTime; }
        public double getPrice() { return price; }
        public int getSourceId() { return sourceId; }
        public int getSourceType() { return sourceType; }
        public int getStudyCount() { return studyCount; }
        public String getTeacherName() { return teacherName; }
        public String getTitle() { return title; }
    }
}
