/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CreativeOpusDetailEntity implements Serializable {
    private String brief;
    private int businessType;
    private CaseTagEntity caseTagList;
    private boolean collect;
    private String collectNum;
    private String commentNum;
    private String cover;
    private String elipseString;
    private String examineStatus;
    private boolean follow;
    private boolean hiddenRightButton;
    private int lastPlayPosition;
    private String localPath;
    private String notElipseString;
    private int opusId;
    private String portrait;
    private String realName;
    private String releaseTime;
    private int shareNum;
    private String shareUrl;
    private List<String> tagList;
    private String title;
    private boolean trackSeekBar;
    private int typeId;
    private String typeName;
    private String userId;
    private String videoUrl;
    private boolean zan;
    private String zanNum;
    public String getBrief() { return brief; }
    public void setBrief(String brief) { this.brief = brief; }
    public int getBusinessType() { return businessType; }
    public void setBusinessType(int businessType) { this.businessType = businessType; }
    public CaseTagEntity getCaseTagList() { return caseTagList; }
    public void setCaseTagList(CaseTagEntity caseTagList) { this.caseTagList = caseTagList; }
    public boolean isCollect() { return collect; }
    public void setCollect(boolean collect) { this.collect = collect; }
    public String getCollectNum() { return collectNum; }
    public void setCollectNum(String collectNum) { this.collectNum = collectNum; }
    public String getCommentNum() { return commentNum; }
    public void setCommentNum(String commentNum) { this.commentNum = commentNum; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getElipseString() { return elipseString; }
    public void setElipseString(String elipseString) { this.elipseString = elipseString; }
    public String getExamineStatus() { return examineStatus; }
    public void setExamineStatus(String examineStatus) { this.examineStatus = examineStatus; }
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
    public boolean isHiddenRightButton() { return hiddenRightButton; }
    public void setHiddenRightButton(boolean hiddenRightButton) { this.hiddenRightButton = hiddenRightButton; }
    public int getLastPlayPosition() { return lastPlayPosition; }
    public void setLastPlayPosition(int lastPlayPosition) { this.lastPlayPosition = lastPlayPosition; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getNotElipseString() { return notElipseString; }
    public void setNotElipseString(String notElipseString) { this.notElipseString = notElipseString; }
    public int getOpusId() { return opusId; }
    public void setOpusId(int opusId) { this.opusId = opusId; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getReleaseTime() { return releaseTime; }
    public void setReleaseTime(String releaseTime) { this.releaseTime = releaseTime; }
    public int getShareNum() { return shareNum; }
    public void setShareNum(int shareNum) { this.shareNum = shareNum; }
    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public List<String> getTagList() { return tagList; }
    public void setTagList(List<String> tagList) { this.tagList = tagList; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isTrackSeekBar() { return trackSeekBar; }
    public void setTrackSeekBar(boolean trackSeekBar) { this.trackSeekBar = trackSeekBar; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public boolean isZan() { return zan; }
    public void setZan(boolean zan) { this.zan = zan; }
    public String getZanNum() { return zanNum; }
    public void setZanNum(String zanNum) { this.zanNum = zanNum; }
    public static class CaseTagEntity implements Serializable {
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
