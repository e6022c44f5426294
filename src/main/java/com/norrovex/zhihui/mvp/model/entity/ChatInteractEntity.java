/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class ChatInteractEntity implements Serializable {
    private String content;
    private String portrait;
    private String realName;
    private String userId;
    private String userName;
    public String getContent() { return content; }
    public String getPortrait() { return portrait; }
    public String getRealName() { return realName; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
