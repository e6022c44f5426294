/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PptInfoEntity implements Serializable {
    private PptInfosBean pptInfos;
    public PptInfosBean getPptInfos() { return pptInfos; }
    public void setPptInfos(PptInfosBean pptInfos) { this.pptInfos = pptInfos; }
    public static class PptInfosBean implements Serializable {
        private String fileUrl;
        public String getFileUrl() { return fileUrl; }
        public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    }
}
