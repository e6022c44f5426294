/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FindClassHourEntity implements Serializable {
    private List<CourseBean> course;
    private List<DataListBean> dataList;
    private List<LessionBean> lession;
    private List<TeacherVoBean> teacherVo;
    public List<CourseBean> getCourse() { return course; }
    public List<DataListBean> getDataList() { return dataList; }
    public List<LessionBean> getLession() { return lession; }
    public List<TeacherVoBean> getTeacherVo() { return teacherVo; }
    public static class DataListBean implements MultiItemEntity, Serializable {
        private String comment;
        private String cover;
        private double currentPrice;
        private int id;
        private int lessionNum;
        private String name;
        private int studyCount;
        private int type;
        /** The adapter's row kinds: 102 series course (type 1), 101 lesson (type 2), 103 live room (type 3). */
        public int getItemType() { return type == 1 ? 102 : type == 3 ? 103 : 101; }
        public String getComment() { return comment; }
        public String getCover() { return cover; }
        public double getCurrentPrice() { return currentPrice; }
        public int getId() { return id; }
        public int getLessionNum() { return lessionNum; }
        public String getName() { return name; }
        public int getStudyCount() { return studyCount; }
        public int getType() { return type; }
    }
    public static class TeacherVoBean implements Serializable {
        private String comment;
        private String cover;
        private int id;
        private String roomName;
        public String getComment() { return comment; }
        public String getCover() { return cover; }
        public int getId() { return id; }
        public String getRoomName() { return roomName; }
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
}
