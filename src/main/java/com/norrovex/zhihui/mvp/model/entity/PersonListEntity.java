/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class PersonListEntity implements Serializable {
    private UserBean user;
    public UserBean getUser() { return user; }
    public static class UserBean implements Serializable {
        private String comment;
        private String nickName;
        private String portrait;
        public String getComment() { return comment; }
        public String getNickName() { return nickName; }
        public String getPortrait() { return portrait; }
    }
}
