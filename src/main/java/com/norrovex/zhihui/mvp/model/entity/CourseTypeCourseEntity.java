/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CourseTypeCourseEntity implements Serializable {
    private String cover;
    private String currentPrice;
    private int id;
    private int lessionNum;
    private String name;
    private int studyCount;
    private int type;
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getCurrentPrice() { return currentPrice; }
    public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLessionNum() { return lessionNum; }
    public void setLessionNum(int lessionNum) { this.lessionNum = lessionNum; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getStudyCount() { return studyCount; }
    public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
