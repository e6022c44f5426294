/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class ClassInfoEntity implements Serializable {
    private String address;
    private String className;
    private int classType;
    private String headmaster;
    private String id;
    private boolean lecturer;
    private String showEndTime;
    private String showStartTime;
    private int status;
    public String getAddress() { return address; }
    public String getClassName() { return className; }
    public int getClassType() { return classType; }
    public String getHeadmaster() { return headmaster; }
    public String getId() { return id; }
    public boolean isLecturer() { return lecturer; }
    public String getShowEndTime() { return showEndTime; }
    public String getShowStartTime() { return showStartTime; }
    public int getStatus() { return status; }
}
