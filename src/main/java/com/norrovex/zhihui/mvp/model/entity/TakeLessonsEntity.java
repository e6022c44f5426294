/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TakeLessonsEntity implements Serializable {
    private List<ArticleBean> article;
    private List<CarouselBean> carousel;
    private List<CourseBean> course;
    private List<ArticleBean> frontNews;
    private List<ArticleBean> industry;
    private String industryUrl;
    private List<LessionBean> lession;
    private String newsUrl;
    private String reAtUrl;
    private List<TeacherBean> teacher;
    private List<UnderLessionBean> underLession;
    public List<ArticleBean> getArticle() { return article; }
    public List<CarouselBean> getCarousel() { return carousel; }
    public List<CourseBean> getCourse() { return course; }
    public List<ArticleBean> getFrontNews() { return frontNews; }
    public List<ArticleBean> getIndustry() { return industry; }
    public String getIndustryUrl() { return industryUrl; }
    public List<LessionBean> getLession() { return lession; }
    public String getNewsUrl() { return newsUrl; }
    public String getReAtUrl() { return reAtUrl; }
    public List<TeacherBean> getTeacher() { return teacher; }
    public List<UnderLessionBean> getUnderLession() { return underLession; }
    public static class ArticleBean implements Serializable {
        private String title;
        private String titleUrl;
        public String getTitle() { return title; }
        public String getTitleUrl() { return titleUrl; }
    }
    public static class CarouselBean implements Serializable {
        private String link;
        public String getLink() { return link; }
    }
    public static class UnderLessionBean implements Serializable {
        private String link;
        private String picLink;
        public String getLink() { return link; }
        public String getPicLink() { return picLink; }
    }
    public static class LessionBean implements Serializable {
        private String cover;
        private double currentPrice;
        private int id;
        private String lessionName;
        private int studyCount;
        public String getCover() { return cover; }
        public double getCurrentPrice() { return currentPrice; }
        public int getId() { return id; }
        public String getLessionName() { return lessionName; }
        public int getStudyCount() { return studyCount; }
    }
    public static class CourseBean implements Serializable {
        private String courseName;
        private String cover;
        private double currentPrice;
        private int id;
        private int lessionNum;
        private int studyCount;
        public String getCourseName() { return courseName; }
        public String getCover() { return cover; }
        public double getCurrentPrice() { return currentPrice; }
        public int getId() { return id; }
        public int getLessionNum() { return lessionNum; }
        public int getStudyCount() { return studyCount; }
    }
    public static class TeacherBean implements Serializable {
        private int id;
        private int lessCount;
        private String roomSignUrl;
        private int studyCount;
        private String teacherName;
        public int getId() { return id; }
        public int getLessCount() { return lessCount; }
        public String getRoomSignUrl() { return roomSignUrl; }
        public int getStudyCount() { return studyCount; }
        public String getTeacherName() { return teacherName; }
    }
}
