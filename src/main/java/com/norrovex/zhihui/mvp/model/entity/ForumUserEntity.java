/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ForumUserEntity implements Serializable {
    private String forumSign;
    private String nickName;
    private String userImg;
    public String getForumSign() { return forumSign; }
    public void setForumSign(String forumSign) { this.forumSign = forumSign; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
}
