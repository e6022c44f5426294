/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryMsgEntity implements Serializable {
    private ChatContentEntity content;
    public ChatContentEntity getContent() { return content; }
    public void setContent(ChatContentEntity content) { this.content = content; }
}
