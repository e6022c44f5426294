/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AppLoadEntity implements Serializable {
    private String content;
    private String number;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
}
