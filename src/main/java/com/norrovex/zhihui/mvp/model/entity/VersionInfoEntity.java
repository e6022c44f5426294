/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VersionInfoEntity implements Serializable {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean implements Serializable {
        private String content;
        private String forcedUpdate;
        private String msg;
        private String url;
        private String version;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getForcedUpdate() { return forcedUpdate; }
        public void setForcedUpdate(String forcedUpdate) { this.forcedUpdate = forcedUpdate; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
    }
}
