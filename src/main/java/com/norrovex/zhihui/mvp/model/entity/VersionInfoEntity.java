/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class VersionInfoEntity implements Serializable {
    private DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean implements Serializable {
        private String content;
        private String forcedUpdate;
        private String msg;
        private String url;
        private String version;
        public String getContent() { return content; }
        public String getForcedUpdate() { return forcedUpdate; }
        public String getMsg() { return msg; }
        public String getUrl() { return url; }
        public String getVersion() { return version; }
    }
}
