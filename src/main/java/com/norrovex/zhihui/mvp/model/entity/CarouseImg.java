/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CarouseImg implements Serializable {
    private String link;
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
