/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model;

import java.io.Serializable;

public class HomeMenuEntity implements Serializable {
    public static final String REDIRECT_TYPE_ORI = "original";
    private int icon;
    private String link;
    private String localPath;
    private String redirectType;
    private String title;
    private String type;
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getRedirectType() { return redirectType; }
    public void setRedirectType(String redirectType) { this.redirectType = redirectType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
