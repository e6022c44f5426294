/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LessonHourEntity implements Serializable {
    private int buyCount;
    private String cover;
    private String createTime;
    private String lessionName;
    private int teacherId;
    public int getBuyCount() { return buyCount; }
    public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getLessionName() { return lessionName; }
    public void setLessionName(String lessionName) { this.lessionName = lessionName; }
    public int getTeacherId() { return teacherId; }
    public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
}
