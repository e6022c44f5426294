/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecomentEntity implements Serializable {
    private List<LunboBean> lunbo;
    private List<WenjuanBean> wenjuan;
    public List<LunboBean> getLunbo() { return lunbo; }
    public void setLunbo(List<LunboBean> lunbo) { this.lunbo = lunbo; }
    public List<WenjuanBean> getWenjuan() { return wenjuan; }
    public void setWenjuan(List<WenjuanBean> wenjuan) { this.wenjuan = wenjuan; }
    public static class WenjuanBean implements Serializable {
        private String moduleName;
        private String moduleUrl;
        public String getModuleName() { return moduleName; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public String getModuleUrl() { return moduleUrl; }
        public void setModuleUrl(String moduleUrl) { this.moduleUrl = moduleUrl; }
    }
    public static class LunboBean implements Serializable {
        private String imgUrl;
        private String moduleUrl;
        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public String getModuleUrl() { return moduleUrl; }
        public void setModuleUrl(String moduleUrl) { this.moduleUrl = moduleUrl; }
    }
}
