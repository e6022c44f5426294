/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ProduceCollegeTypeEntity implements Serializable {
    private boolean check;
    private List<ChildListDTO> childList;
    private boolean interested;
    private String pid;
    private List<ProduceCollegeTypeEntity> secondTypeList;
    private String sourceColor;
    private int typeId;
    private String typeName;
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public List<ChildListDTO> getChildList() { return childList; }
    public boolean isInterested() { return interested; }
    public void setInterested(boolean interested) { this.interested = interested; }
    public String getPid() { return pid; }
    public List<ProduceCollegeTypeEntity> getSecondTypeList() { return secondTypeList; }
    public String getSourceColor() { return sourceColor; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public static class ChildListDTO implements Serializable {
        private boolean check;
        private int id;
        private String typeName;
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }
}
