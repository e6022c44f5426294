/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class SeriesDetailCoursesEntity implements Serializable {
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
