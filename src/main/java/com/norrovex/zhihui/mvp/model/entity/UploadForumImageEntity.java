/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class UploadForumImageEntity implements Serializable {
    private ChildBean childList;
    private String imageUrl;
    private String vid;
    public ChildBean getChildList() { return childList; }
    public void setChildList(ChildBean childList) { this.childList = childList; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public static class ChildBean implements Serializable {
    }
}
