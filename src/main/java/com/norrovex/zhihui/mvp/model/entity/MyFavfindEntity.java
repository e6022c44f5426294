/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyFavfindEntity implements Serializable {
    private CourseTypeBean courseType;
    public CourseTypeBean getCourseType() { return courseType; }
    public void setCourseType(CourseTypeBean courseType) { this.courseType = courseType; }
    public static class CourseTypeBean implements Serializable {
        private int id;
        private String typeName;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }
}
