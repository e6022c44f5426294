/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SeriesCourseEntity implements Serializable {
    private List<CourseBean> course;
    public List<CourseBean> getCourse() { return course; }
    public static class CourseBean implements Serializable {
        private String courseName;
        private String cover;
        private double currentPrice;
        private int id;
        private int studyCount;
        public String getCourseName() { return courseName; }
        public String getCover() { return cover; }
        public double getCurrentPrice() { return currentPrice; }
        public int getId() { return id; }
        public int getStudyCount() { return studyCount; }
    }
}
