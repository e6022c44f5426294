/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class LessonHourEntity implements Serializable {
    private int buyCount;
    private String cover;
    private String createTime;
    private String lessionName;
    private int teacherId;
    public int getBuyCount() { return buyCount; }
    public String getCover() { return cover; }
    public String getCreateTime() { return createTime; }
    public String getLessionName() { return lessionName; }
    public int getTeacherId() { return teacherId; }
}
