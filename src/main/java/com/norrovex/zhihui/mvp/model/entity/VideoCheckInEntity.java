/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoCheckInEntity implements Serializable {
    private int checkinId;
    private boolean firstCreate;
    public int getCheckinId() { return checkinId; }
    public void setCheckinId(int checkinId) { this.checkinId = checkinId; }
    public boolean isFirstCreate() { return firstCreate; }
    public void setFirstCreate(boolean firstCreate) { this.firstCreate = firstCreate; }
}
