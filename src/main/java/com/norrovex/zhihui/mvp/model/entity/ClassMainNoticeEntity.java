/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClassMainNoticeEntity implements Serializable {
    private String buttonUrl;
    private String content;
    private boolean haveConfig;
    private int id;
    public String getButtonUrl() { return buttonUrl; }
    public void setButtonUrl(String buttonUrl) { this.buttonUrl = buttonUrl; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isHaveConfig() { return haveConfig; }
    public void setHaveConfig(boolean haveConfig) { this.haveConfig = haveConfig; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
