/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class QueryApplicationEntity implements Serializable {
    private boolean isApprove;
    private boolean success;
    public boolean isIsApprove() { return isApprove; }
    public void setIsApprove(boolean isApprove) { this.isApprove = isApprove; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
