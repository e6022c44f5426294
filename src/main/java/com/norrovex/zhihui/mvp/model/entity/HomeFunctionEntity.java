/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class HomeFunctionEntity implements Serializable {
    private String buttonName;
    private String buttonType;
    private String redirectContent;
    private String redirectType;
    public String getButtonName() { return buttonName; }
    public String getButtonType() { return buttonType; }
    public String getRedirectContent() { return redirectContent; }
    public String getRedirectType() { return redirectType; }
}
