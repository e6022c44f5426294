/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class MSequenceEntity implements Serializable {
    private String app;
    private String clientId;
    private String id;
    private boolean select;
    private String stream;
    private boolean videoFlag;
    public String getApp() { return app; }
    public String getClientId() { return clientId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public String getStream() { return stream; }
    public boolean isVideoFlag() { return videoFlag; }
    public void setVideoFlag(boolean videoFlag) { this.videoFlag = videoFlag; }
}
