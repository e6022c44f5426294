/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class CreativeOpusEntity implements Serializable {
    private String cover;
    private String opusId;
    private String playNum;
    private String portrait;
    private String realName;
    private String title;
    private String typeName;
    public String getCover() { return cover; }
    public String getOpusId() { return opusId; }
    public String getPlayNum() { return playNum; }
    public String getPortrait() { return portrait; }
    public String getRealName() { return realName; }
    public String getTitle() { return title; }
    public String getTypeName() { return typeName; }
}
