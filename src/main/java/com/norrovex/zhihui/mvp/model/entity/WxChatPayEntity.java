/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class WxChatPayEntity implements Serializable {
    private int payId;
    public int getPayId() { return payId; }
    public void setPayId(int payId) { this.payId = payId; }
}
