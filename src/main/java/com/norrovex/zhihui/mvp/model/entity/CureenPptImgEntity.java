/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CureenPptImgEntity implements Serializable {
    private String docId;
    private String imgPath;
    private int position;
    public String getDocId() { return docId; }
    public void setDocId(String docId) { this.docId = docId; }
    public String getImgPath() { return imgPath; }
    public void setImgPath(String imgPath) { this.imgPath = imgPath; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
