/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class MyFavfindEntity implements Serializable {
    private CourseTypeBean courseType;
    public CourseTypeBean getCourseType() { return courseType; }
    public static class CourseTypeBean implements Serializable {
        private int id;
        private String typeName;
        public int getId() { return id; }
        public String getTypeName() { return typeName; }
    }
}
