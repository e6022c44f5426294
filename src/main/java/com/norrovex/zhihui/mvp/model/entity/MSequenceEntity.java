/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MSequenceEntity implements Serializable {
    private String app;
    private String clientId;
    private String id;
    private boolean select;
    private String stream;
    private boolean videoFlag;
    public String getApp() { return app; }
    public void setApp(String app) { this.app = app; }
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public String getStream() { return stream; }
    public void setStream(String stream) { this.stream = stream; }
    public boolean isVideoFlag() { return videoFlag; }
    public void setVideoFlag(boolean videoFlag) { this.videoFlag = videoFlag; }
}
