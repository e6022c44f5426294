/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class ForumUserEntity implements Serializable {
    private String forumSign;
    private String nickName;
    private String userImg;
    public String getForumSign() { return forumSign; }
    public void setForumSign(String forumSign) { this.forumSign = forumSign; }
    public String getNickName() { return nickName; }
    public String getUserImg() { return userImg; }
}
