/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomeFunctionEntity implements Serializable {
    private String buttonName;
    private int buttonType;
    private String redirectContent;
    private int redirectType;
    public String getButtonName() { return buttonName; }
    public void setButtonName(String buttonName) { this.buttonName = buttonName; }
    public int getButtonType() { return buttonType; }
    public void setButtonType(int buttonType) { this.buttonType = buttonType; }
    public String getRedirectContent() { return redirectContent; }
    public void setRedirectContent(String redirectContent) { this.redirectContent = redirectContent; }
    public int getRedirectType() { return redirectType; }
    public void setRedirectType(int redirectType) { this.redirectType = redirectType; }
}
