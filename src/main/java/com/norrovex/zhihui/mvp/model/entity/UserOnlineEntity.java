/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class UserOnlineEntity implements Serializable {
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_HANDUP = 1;
    public static final int STATUS_ONMIC = 2;
    private String app;
    private String clientId;
    private boolean select;
    private boolean silence;
    private int status;
    private String stream;
    private String userId;
    private String userImg;
    private String userName;
    private boolean videoFlag;
    public String getApp() { return app; }
    public void setApp(String app) { this.app = app; }
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isSilence() { return silence; }
    public void setSilence(boolean silence) { this.silence = silence; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getStream() { return stream; }
    public void setStream(String stream) { this.stream = stream; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public boolean isVideoFlag() { return videoFlag; }
    public void setVideoFlag(boolean videoFlag) { this.videoFlag = videoFlag; }
}
