/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ProduceCollegeTypeEntity implements Serializable {
    private boolean check;
    private List<ChildListDTO> childList;
    private boolean interested;
    private String pid;
    private List<String> secondTypeList;
    private String sourceColor;
    private int typeId;
    private String typeName;
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public List<ChildListDTO> getChildList() { return childList; }
    public void setChildList(List<ChildListDTO> childList) { this.childList = childList; }
    public boolean isInterested() { return interested; }
    public void setInterested(boolean interested) { this.interested = interested; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public List<String> getSecondTypeList() { return secondTypeList; }
    public void setSecondTypeList(List<String> secondTypeList) { this.secondTypeList = secondTypeList; }
    public String getSourceColor() { return sourceColor; }
    public void setSourceColor(String sourceColor) { this.sourceColor = sourceColor; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public static class ChildListDTO implements Serializable {
        private boolean check;
        private List<ChildBean> childList;
        private int id;
        private boolean live;
        private int liveStatus;
        private String piclink;
        private int sourceId;
        private int sourceType;
        private boolean teacher;
        private int teachingType;
        private int typeId;
        private String typeName;
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public List<ChildBean> getChildList() { return childList; }
        public void setChildList(List<ChildBean> childList) { this.childList = childList; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public boolean isLive() { return live; }
        public void setLive(boolean live) { this.live = live; }
        public int getLiveStatus() { return liveStatus; }
        public void setLiveStatus(int liveStatus) { this.liveStatus = liveStatus; }
        public String getPiclink() { return piclink; }
        public void setPiclink(String piclink) { this.piclink = piclink; }
        public int getSourceId() { return sourceId; }
        public void setSourceId(int sourceId) { this.sourceId = sourceId; }
        public int getSourceType() { return sourceType; }
        public void setSourceType(int sourceType) { this.sourceType = sourceType; }
        public boolean isTeacher() { return teacher; }
        public void setTeacher(boolean teacher) { this.teacher = teacher; }
        public int getTeachingType() { return teachingType; }
        public void setTeachingType(int teachingType) { this.teachingType = teachingType; }
        public int getTypeId() { return typeId; }
        public void setTypeId(int typeId) { this.typeId = typeId; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
        public static class ChildBean implements Serializable {
        }
    }
}
