/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectedImageEntity implements MultiItemEntity, Serializable {
    private String coverUrl;
    private int localId;
    private String localPath;
    private String serverPath;
    private String type;
    private boolean uploaded;
    private String vid;
    public SelectedImageEntity(String localPath, String type, int localId) { this.localPath = localPath; this.type = type; this.localId = localId; }
    /** 0: the add-image tile, 2: the add-cover tile, 1: a chosen picture or video. */
    public int getItemType() { return "add_image_flag".equals(localPath) ? 0 : "add_cover_flag".equals(localPath) ? 2 : 1; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public int getLocalId() { return localId; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getServerPath() { return serverPath; }
    public void setServerPath(String serverPath) { this.serverPath = serverPath; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isUploaded() { return uploaded; }
    public void setUploaded(boolean uploaded) { this.uploaded = uploaded; }
    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
}
