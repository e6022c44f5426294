/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SeriesDetailCoursesEntity implements Serializable {
    private String cover;
    private String currentPrice;
    private int id;
    private String lessionName;
    private int studyCount;
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getCurrentPrice() { return currentPrice; }
    public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLessionName() { return lessionName; }
    public void setLessionName(String lessionName) { this.lessionName = lessionName; }
    public int getStudyCount() { return studyCount; }
    public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
}
