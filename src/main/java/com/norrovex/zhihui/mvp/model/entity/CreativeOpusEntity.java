/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CreativeOpusEntity implements Serializable {
    private String cover;
    private int opusId;
    private int playNum;
    private String portrait;
    private String realName;
    private String title;
    private String typeName;
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getOpusId() { return opusId; }
    public void setOpusId(int opusId) { this.opusId = opusId; }
    public int getPlayNum() { return playNum; }
    public void setPlayNum(int playNum) { this.playNum = playNum; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
}
