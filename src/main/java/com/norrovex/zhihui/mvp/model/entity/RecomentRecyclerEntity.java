/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecomentRecyclerEntity implements Serializable {
    private String imgPage;
    private String url;
    public String getImgPage() { return imgPage; }
    public void setImgPage(String imgPage) { this.imgPage = imgPage; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
