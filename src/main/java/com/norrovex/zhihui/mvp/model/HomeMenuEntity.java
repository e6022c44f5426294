/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model;

import java.io.Serializable;
import java.util.List;

public class HomeMenuEntity implements Serializable {
    private int icon;
    private String link;
    private String localPath;
    private String onPageListener;
    private String onViewPagerTouchListener;
    private int pageCount;
    private String pageDatas;
    private String redirectType;
    private String stringExtra;
    private String title;
    private int type;
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getOnPageListener() { return onPageListener; }
    public void setOnPageListener(String onPageListener) { this.onPageListener = onPageListener; }
    public String getOnViewPagerTouchListener() { return onViewPagerTouchListener; }
    public void setOnViewPagerTouchListener(String onViewPagerTouchListener) { this.onViewPagerTouchListener = onViewPagerTouchListener; }
    public int getPageCount() { return pageCount; }
    public void setPageCount(int pageCount) { this.pageCount = pageCount; }
    public String getPageDatas() { return pageDatas; }
    public void setPageDatas(String pageDatas) { this.pageDatas = pageDatas; }
    public String getRedirectType() { return redirectType; }
    public void setRedirectType(String redirectType) { this.redirectType = redirectType; }
    public String getStringExtra() { return stringExtra; }
    public void setStringExtra(String stringExtra) { this.stringExtra = stringExtra; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
