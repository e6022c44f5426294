/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AudioBookDetailEntity implements Serializable {
    private boolean collection;
    private int id;
    private String logoUrl;
    private String sketch;
    private String title;
    private boolean zan;
    public boolean isCollection() { return collection; }
    public void setCollection(boolean collection) { this.collection = collection; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLogoUrl() { return logoUrl; }
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
    public String getSketch() { return sketch; }
    public void setSketch(String sketch) { this.sketch = sketch; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isZan() { return zan; }
    public void setZan(boolean zan) { this.zan = zan; }
}
