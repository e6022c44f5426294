/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class HistoryMsgEntity implements Serializable {
    private ChatContentEntity content;
    public ChatContentEntity getContent() { return content; }
    public void setContent(ChatContentEntity content) { this.content = content; }
}
