/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TeacherPptEntitty implements Serializable {
    private String pptImgList;
    public String getPptImgList() { return pptImgList; }
    public void setPptImgList(String pptImgList) { this.pptImgList = pptImgList; }
}
