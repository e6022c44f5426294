/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CollegeListEntity implements Serializable {
    private String caseLogoUrl;
    private String collegeName;
    private int collegeType;
    private int id;
    private String logoUrl;
    private List<VideoBean> video;
    public String getCaseLogoUrl() { return caseLogoUrl; }
    public void setCaseLogoUrl(String caseLogoUrl) { this.caseLogoUrl = caseLogoUrl; }
    public String getCollegeName() { return collegeName; }
    public void setCollegeName(String collegeName) { this.collegeName = collegeName; }
    public int getCollegeType() { return collegeType; }
    public void setCollegeType(int collegeType) { this.collegeType = collegeType; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLogoUrl() { return logoUrl; }
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
    public List<VideoBean> getVideo() { return video; }
    public void setVideo(List<VideoBean> video) { this.video = video; }
    public static class VideoBean implements Serializable {
        private int courseId;
        private String courseName;
        private String cover;
        private String isLive;
        private int lessonId;
        private String lessonName;
        private int liveStatus;
        private int sourceType;
        private int teachingType;
        public int getCourseId() { return courseId; }
        public void setCourseId(int courseId) { this.courseId = courseId; }
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getIsLive() { return isLive; }
        public void setIsLive(String isLive) { this.isLive = isLive; }
        public int getLessonId() { return lessonId; }
        public void setLessonId(int lessonId) { this.lessonId = lessonId; }
        public String getLessonName() { return lessonName; }
        public void setLessonName(String lessonName) { this.lessonName = lessonName; }
        public int getLiveStatus() { return liveStatus; }
        public void setLiveStatus(int liveStatus) { this.liveStatus = liveStatus; }
        public int getSourceType() { return sourceType; }
        public void setSourceType(int sourceType) { this.sourceType = sourceType; }
        public int getTeachingType() { return teachingType; }
        public void setTeachingType(int teachingType) { this.teachingType = teachingType; }
    }
}
