/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class CourseTypeCourseEntity implements Serializable {
    private String cover;
    private double currentPrice;
    private int id;
    private int lessionNum;
    private String name;
    private int studyCount;
    private int type;
    public String getCover() { return cover; }
    public double getCurrentPrice() { return currentPrice; }
    public int getId() { return id; }
    public int getLessionNum() { return lessionNum; }
    public String getName() { return name; }
    public int getStudyCount() { return studyCount; }
    public int getType() { return type; }
}
