/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ListFavfindEntity implements Serializable {
    private List<CourseTypesBean> courseTypes;
    private List<UserFavsBean> userFavs;
    public List<CourseTypesBean> getCourseTypes() { return courseTypes; }
    public List<UserFavsBean> getUserFavs() { return userFavs; }
    public static class UserFavsBean implements Serializable {
        private CourseTypeBean courseType;
        private int id;
        public CourseTypeBean getCourseType() { return courseType; }
        public void setCourseType(CourseTypeBean courseType) { this.courseType = courseType; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public static class CourseTypeBean implements Serializable {
            private String typeName;
            public String getTypeName() { return typeName; }
            public void setTypeName(String typeName) { this.typeName = typeName; }
        }
    }
    public static class CourseTypesBean implements Serializable {
        private int id;
        private String typeName;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }
}
