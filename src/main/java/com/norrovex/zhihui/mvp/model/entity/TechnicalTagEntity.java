/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TechnicalTagEntity implements Serializable {
    private boolean check;
    private int id;
    private String name;
    private String pid;
    private List<TechnicalTagEntity> secondTagList;
    private int typeId;
    private String typeName;
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public int getId() { return id; }
    public String getName() { return name; }
    public String getPid() { return pid; }
    public List<TechnicalTagEntity> getSecondTagList() { return secondTagList; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
}
