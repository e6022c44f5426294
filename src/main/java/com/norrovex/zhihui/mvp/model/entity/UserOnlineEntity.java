/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class UserOnlineEntity implements Serializable {
    private String app;
    private String clientId;
    private String id;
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
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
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
