/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TechnicalTagEntity implements Serializable {
    private boolean check;
    private int id;
    private String name;
    private String pid;
    private List<SecondTagBean> secondTagList;
    private int typeId;
    private String typeName;
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public List<SecondTagBean> getSecondTagList() { return secondTagList; }
    public void setSecondTagList(List<SecondTagBean> secondTagList) { this.secondTagList = secondTagList; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public static class SecondTagBean implements Serializable {
        private boolean check;
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
