/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TakeLessonsEntity implements Serializable {
    private ArticleBean article;
    private CarouselBean carousel;
    private List<CourseBean> course;
    private List<String> frontNews;
    private List<String> industry;
    private String industryUrl;
    private List<LessionBean> lession;
    private String newsUrl;
    private String reAtUrl;
    private List<TeacherBean> teacher;
    private List<UnderLessionBean> underLession;
    public ArticleBean getArticle() { return article; }
    public void setArticle(ArticleBean article) { this.article = article; }
    public CarouselBean getCarousel() { return carousel; }
    public void setCarousel(CarouselBean carousel) { this.carousel = carousel; }
    public List<CourseBean> getCourse() { return course; }
    public void setCourse(List<CourseBean> course) { this.course = course; }
    public List<String> getFrontNews() { return frontNews; }
    public void setFrontNews(List<String> frontNews) { this.frontNews = frontNews; }
    public List<String> getIndustry() { return industry; }
    public void setIndustry(List<String> industry) { this.industry = industry; }
    public String getIndustryUrl() { return industryUrl; }
    public void setIndustryUrl(String industryUrl) { this.industryUrl = industryUrl; }
    public List<LessionBean> getLession() { return lession; }
    public void setLession(List<LessionBean> lession) { this.lession = lession; }
    public String getNewsUrl() { return newsUrl; }
    public void setNewsUrl(String newsUrl) { this.newsUrl = newsUrl; }
    public String getReAtUrl() { return reAtUrl; }
    public void setReAtUrl(String reAtUrl) { this.reAtUrl = reAtUrl; }
    public List<TeacherBean> getTeacher() { return teacher; }
    public void setTeacher(List<TeacherBean> teacher) { this.teacher = teacher; }
    public List<UnderLessionBean> getUnderLession() { return underLession; }
    public void setUnderLession(List<UnderLessionBean> underLession) { this.underLession = underLession; }
    public static class ArticleBean implements Serializable {
        private String title;
        private String titleUrl;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    }
    public static class CarouselBean implements Serializable {
        private String link;
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
    public static class UnderLessionBean implements Serializable {
        private String link;
        private String picLink;
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getPicLink() { return picLink; }
        public void setPicLink(String picLink) { this.picLink = picLink; }
    }
    public static class LessionBean implements Serializable {
        private String cover;
        private int currentPrice;
        private int id;
        private String lessionName;
        private int studyCount;
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(int currentPrice) { this.currentPrice = currentPrice; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLessionName() { return lessionName; }
        public void setLessionName(String lessionName) { this.lessionName = lessionName; }
        public int getStudyCount() { return studyCount; }
        public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
    }
    public static class CourseBean implements Serializable {
        private String courseName;
        private String cover;
        private int currentPrice;
        private int id;
        private int lessionNum;
        private int studyCount;
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(int currentPrice) { this.currentPrice = currentPrice; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getLessionNum() { return lessionNum; }
        public void setLessionNum(int lessionNum) { this.lessionNum = lessionNum; }
        public int getStudyCount() { return studyCount; }
        public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
    }
    public static class TeacherBean implements Serializable {
        private int id;
        private int lessCount;
        private String roomSignUrl;
        private int studyCount;
        private String teacherName;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getLessCount() { return lessCount; }
        public void setLessCount(int lessCount) { this.lessCount = lessCount; }
        public String getRoomSignUrl() { return roomSignUrl; }
        public void setRoomSignUrl(String roomSignUrl) { this.roomSignUrl = roomSignUrl; }
        public int getStudyCount() { return studyCount; }
        public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
        public String getTeacherName() { return teacherName; }
        public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
    }
}
