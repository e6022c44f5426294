/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class UploadImgEntity implements Serializable {
    private String images;
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
}
