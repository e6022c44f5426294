/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class RecomentRecyclerEntity implements Serializable {
    private String imgPage;
    private int type;
    private String url;
    public RecomentRecyclerEntity(String imgPage, String url, int type) { this.imgPage = imgPage; this.url = url; this.type = type; }
    public String getImgPage() { return imgPage; }
    public int getType() { return type; }
    public String getUrl() { return url; }
}
