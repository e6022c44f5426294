/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class HomePageSeriesLessonsEntity implements Serializable {
    private String courseName;
    private String cover;
    private int status;
    private int studyCount;
    private int teacherId;
    public String getCourseName() { return courseName; }
    public String getCover() { return cover; }
    public int getStatus() { return status; }
    public int getStudyCount() { return studyCount; }
    public int getTeacherId() { return teacherId; }
}
