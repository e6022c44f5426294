/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TeacherPptEntitty implements Serializable {
    private List<CureenPptImgEntity> pptImgList;
    public List<CureenPptImgEntity> getPptImgList() { return pptImgList; }
}
