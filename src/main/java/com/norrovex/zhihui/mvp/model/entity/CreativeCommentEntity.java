/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CreativeCommentEntity implements Serializable {
    private List<ChildBean> child;
    private String content;
    private String createTime;
    private String creator;
    private String id;
    private String portrait;
    private String realName;
    public List<ChildBean> getChild() { return child; }
    public void setChild(List<ChildBean> child) { this.child = child; }
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }
    public String getCreator() { return creator; }
    public String getId() { return id; }
    public String getPortrait() { return portrait; }
    public String getRealName() { return realName; }
    public static class ChildBean implements Serializable {
        private String content;
        private String createTime;
        private String creator;
        private String id;
        private String puserName;
        private String realName;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getCreator() { return creator; }
        public void setCreator(String creator) { this.creator = creator; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getPuserName() { return puserName; }
        public void setPuserName(String puserName) { this.puserName = puserName; }
        public String getRealName() { return realName; }
        public void setRealName(String realName) { this.realName = realName; }
    }
}
