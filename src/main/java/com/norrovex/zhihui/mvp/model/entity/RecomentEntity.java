/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecomentEntity implements Serializable {
    private List<LunboBean> lunbo;
    private List<WenjuanBean> wenjuan;
    public List<LunboBean> getLunbo() { return lunbo; }
    public List<WenjuanBean> getWenjuan() { return wenjuan; }
    public static class WenjuanBean implements Serializable {
        private String moduleName;
        private String moduleUrl;
        public String getModuleName() { return moduleName; }
        public String getModuleUrl() { return moduleUrl; }
    }
    public static class LunboBean implements Serializable {
        private String imgUrl;
        private String moduleUrl;
        public String getImgUrl() { return imgUrl; }
        public String getModuleUrl() { return moduleUrl; }
    }
}
