/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryVoiceMsgEntity implements Serializable {
    private String content;
    private ContentEntityBean contentEntity;
    private int hasRead;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public ContentEntityBean getContentEntity() { return contentEntity; }
    public void setContentEntity(ContentEntityBean contentEntity) { this.contentEntity = contentEntity; }
    public int getHasRead() { return hasRead; }
    public void setHasRead(int hasRead) { this.hasRead = hasRead; }
    public static class ContentEntityBean implements Serializable {
        private String body;
        private int eid;
        private String image;
        private String name;
        private String to;
        private String type;
        public String getBody() { return body; }
        public void setBody(String body) { this.body = body; }
        public int getEid() { return eid; }
        public void setEid(int eid) { this.eid = eid; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getTo() { return to; }
        public void setTo(String to) { this.to = to; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}
