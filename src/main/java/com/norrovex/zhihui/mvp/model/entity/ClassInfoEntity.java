/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClassInfoEntity implements Serializable {
    private String address;
    private String className;
    private int classType;
    private String headmaster;
    private int id;
    private boolean lecturer;
    private String showEndTime;
    private String showStartTime;
    private int status;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public int getClassType() { return classType; }
    public void setClassType(int classType) { this.classType = classType; }
    public String getHeadmaster() { return headmaster; }
    public void setHeadmaster(String headmaster) { this.headmaster = headmaster; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public boolean isLecturer() { return lecturer; }
    public void setLecturer(boolean lecturer) { this.lecturer = lecturer; }
    public String getShowEndTime() { return showEndTime; }
    public void setShowEndTime(String showEndTime) { this.showEndTime = showEndTime; }
    public String getShowStartTime() { return showStartTime; }
    public void setShowStartTime(String showStartTime) { this.showStartTime = showStartTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
