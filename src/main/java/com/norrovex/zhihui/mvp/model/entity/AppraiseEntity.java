/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AppraiseEntity implements Serializable {
    private String createTime;
    private String evalContent;
    private UserBean user;
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getEvalContent() { return evalContent; }
    public void setEvalContent(String evalContent) { this.evalContent = evalContent; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    public static class UserBean implements Serializable {
        private String displayName;
        private String portrait;
        public String getDisplayName() { return displayName; }
        public void setDisplayName(String displayName) { this.displayName = displayName; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
    }
}
