/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PptInfoEntity implements Serializable {
    private List<PptInfosBean> pptInfos;
    public List<PptInfosBean> getPptInfos() { return pptInfos; }
    public static class PptInfosBean implements Serializable {
        private String fileUrl;
        public String getFileUrl() { return fileUrl; }
    }
}
