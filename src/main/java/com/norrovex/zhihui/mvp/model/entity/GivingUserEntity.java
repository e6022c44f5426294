/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class GivingUserEntity implements Serializable {
    private int id;
    private String nickName;
    private String portrait;
    public int getId() { return id; }
    public String getNickName() { return nickName; }
    public String getPortrait() { return portrait; }
}
