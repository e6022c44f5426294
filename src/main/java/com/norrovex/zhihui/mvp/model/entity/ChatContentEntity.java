/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChatContentEntity implements Serializable {
    private String body;
    private String eid;
    private String from;
    private String image;
    private int itemType;
    private int layoutResIdType;
    private String name;
    private boolean shangQiang;
    private boolean teacher;
    private String time;
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getEid() { return eid; }
    public void setEid(String eid) { this.eid = eid; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public int getLayoutResIdType() { return layoutResIdType; }
    public void setLayoutResIdType(int layoutResIdType) { this.layoutResIdType = layoutResIdType; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isShangQiang() { return shangQiang; }
    public void setShangQiang(boolean shangQiang) { this.shangQiang = shangQiang; }
    public boolean isTeacher() { return teacher; }
    public void setTeacher(boolean teacher) { this.teacher = teacher; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
