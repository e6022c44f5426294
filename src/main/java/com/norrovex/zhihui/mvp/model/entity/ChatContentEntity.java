/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatContentEntity implements MultiItemEntity, Comparable<ChatContentEntity>, Serializable {
    private String body;
    private String eid;
    private String from;
    private String image;
    private int layoutResIdType;
    private String name;
    private boolean shangQiang;
    private boolean teacher;
    private String time;
    public int getItemType() { return layoutResIdType; }
    /** Messages sort by their send time. */
    public int compareTo(ChatContentEntity o) { return String.valueOf(time).compareTo(String.valueOf(o.time)); }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getEid() { return eid; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public int getLayoutResIdType() { return layoutResIdType; }
    public void setLayoutResIdType(int layoutResIdType) { this.layoutResIdType = layoutResIdType; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isShangQiang() { return shangQiang; }
    public boolean isTeacher() { return teacher; }
    public void setTeacher(boolean teacher) { this.teacher = teacher; }
    public String getTime() { return time; }
}
