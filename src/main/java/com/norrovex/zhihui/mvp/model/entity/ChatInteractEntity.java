/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChatInteractEntity implements Serializable {
    private ContentBean content;
    private String portrait;
    private String realName;
    private String userId;
    private String userName;
    public ContentBean getContent() { return content; }
    public void setContent(ContentBean content) { this.content = content; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public static class ContentBean implements Serializable {
    }
}
