/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PersonListEntity implements Serializable {
    private UserBean user;
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    public static class UserBean implements Serializable {
        private String comment;
        private String nickName;
        private String portrait;
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
    }
}
