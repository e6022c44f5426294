/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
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
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public static class ChildBean implements Serializable {
        private List<ChildBean> child;
        private String content;
        private String createTime;
        private String creator;
        private String id;
        private String portrait;
        private String puserName;
        private String realName;
        public List<ChildBean> getChild() { return child; }
        public void setChild(List<ChildBean> child) { this.child = child; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getCreator() { return creator; }
        public void setCreator(String creator) { this.creator = creator; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
        public String getPuserName() { return puserName; }
        public void setPuserName(String puserName) { this.puserName = puserName; }
        public String getRealName() { return realName; }
        public void setRealName(String realName) { this.realName = realName; }
        public static class ChildBean implements Serializable {
        }
    }
}
