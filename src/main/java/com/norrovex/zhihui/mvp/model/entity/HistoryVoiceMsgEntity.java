/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryVoiceMsgEntity implements MultiItemEntity, Serializable {
    private String content;
    private ContentEntityBean contentEntity;
    private int hasRead;
    /** 0 picture, 1 text, 2 audio, 3 raised-hand text, after the message's content type. */
    public int getItemType() {
        String t = contentEntity == null ? null : contentEntity.getType();
        return "img".equals(t) ? 0 : "audio".equals(t) ? 2 : "textUp".equals(t) ? 3 : 1;
    }
    public String getContent() { return content; }
    public ContentEntityBean getContentEntity() { return contentEntity; }
    public int getHasRead() { return hasRead; }
    public void setHasRead(int hasRead) { this.hasRead = hasRead; }
    public static class ContentEntityBean implements Serializable {
        private String body;
        private String eid;
        private String image;
        private String name;
        private String to;
        private String type;
        public String getBody() { return body; }
        public String getEid() { return eid; }
        public String getImage() { return image; }
        public String getName() { return name; }
        public String getTo() { return to; }
        public String getType() { return type; }
    }
}
