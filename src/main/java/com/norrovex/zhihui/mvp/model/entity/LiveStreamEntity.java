/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class LiveStreamEntity implements Serializable {
    private int status;
    public int getStatus() { return status; }
}
