/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CourseTagTypeEntity implements Serializable {
    private ChildrenBean children;
    private int id;
    private String typeName;
    public ChildrenBean getChildren() { return children; }
    public void setChildren(ChildrenBean children) { this.children = children; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public static class ChildrenBean implements Serializable {
        private int id;
        private boolean selected;
        private String typeName;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }
}
