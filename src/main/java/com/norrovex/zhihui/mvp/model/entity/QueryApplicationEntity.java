/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class QueryApplicationEntity implements Serializable {
    private boolean isApprove;
    private boolean success;
    public boolean isIsApprove() { return isApprove; }
    public boolean isSuccess() { return success; }
}
