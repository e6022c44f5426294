/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FindClassHourEntity implements Serializable {
    private List<CourseBean> course;
    private List<DataListBean> dataList;
    private List<LessionBean> lession;
    private List<TeacherVoBean> teacherVo;
    public List<CourseBean> getCourse() { return course; }
    public void setCourse(List<CourseBean> course) { this.course = course; }
    public List<DataListBean> getDataList() { return dataList; }
    public void setDataList(List<DataListBean> dataList) { this.dataList = dataList; }
    public List<LessionBean> getLession() { return lession; }
    public void setLession(List<LessionBean> lession) { this.lession = lession; }
    public List<TeacherVoBean> getTeacherVo() { return teacherVo; }
    public void setTeacherVo(List<TeacherVoBean> teacherVo) { this.teacherVo = teacherVo; }
    public static class DataListBean implements Serializable {
        private String comment;
        private String cover;
        private int currentPrice;
        private int id;
        private int lessionNum;
        private String name;
        private int studyCount;
        private int type;
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getCurrentPrice() { return currentPrice; }
        public void setCurrentPrice(int currentPrice) { this.currentPrice = currentPrice; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getLessionNum() { return lessionNum; }
        public void setLessionNum(int lessionNum) { this.lessionNum = lessionNum; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getStudyCount() { return studyCount; }
        public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }
    public static class TeacherVoBean implements Serializable {
        private String comment;
        private String cover;
        private int id;
        private String roomName;
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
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
}
