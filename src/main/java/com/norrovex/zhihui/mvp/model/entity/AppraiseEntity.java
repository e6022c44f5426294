/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class AppraiseEntity implements Serializable {
    private String createTime;
    private String evalContent;
    private UserBean user;
    public String getCreateTime() { return createTime; }
    public String getEvalContent() { return evalContent; }
    public UserBean getUser() { return user; }
    public static class UserBean implements Serializable {
        private String displayName;
        private String portrait;
        public String getDisplayName() { return displayName; }
        public String getPortrait() { return portrait; }
    }
}
