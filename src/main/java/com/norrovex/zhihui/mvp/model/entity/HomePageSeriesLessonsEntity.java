/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomePageSeriesLessonsEntity implements Serializable {
    private String courseName;
    private String cover;
    private int status;
    private int studyCount;
    private int teacherId;
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getStudyCount() { return studyCount; }
    public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
    public int getTeacherId() { return teacherId; }
    public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
}
