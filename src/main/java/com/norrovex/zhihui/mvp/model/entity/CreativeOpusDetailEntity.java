/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import android.text.SpannableString;

public class CreativeOpusDetailEntity implements Serializable {
    private String brief;
    private int businessType;
    private List<CaseTagEntity> caseTagList;
    private boolean collect;
    private String collectNum;
    private String commentNum;
    private String cover;
    private transient SpannableString elipseString;
    private String examineStatus;
    private boolean follow;
    private boolean hiddenRightButton;
    private long lastPlayPosition;
    private String localPath;
    private transient SpannableString notElipseString;
    private String opusId;
    private String portrait;
    private String realName;
    private String releaseTime;
    private String shareNum;
    private String shareUrl;
    private List<TechnicalTagEntity> tagList;
    private String title;
    private boolean trackSeekBar;
    private String typeId;
    private String typeName;
    private String userId;
    private String videoUrl;
    private boolean zan;
    private String zanNum;
    public String getBrief() { return brief; }
    public int getBusinessType() { return businessType; }
    public List<CaseTagEntity> getCaseTagList() { return caseTagList; }
    public boolean isCollect() { return collect; }
    public void setCollect(boolean collect) { this.collect = collect; }
    public String getCollectNum() { return collectNum; }
    public void setCollectNum(String collectNum) { this.collectNum = collectNum; }
    public String getCommentNum() { return commentNum; }
    public void setCommentNum(String commentNum) { this.commentNum = commentNum; }
    public String getCover() { return cover; }
    public SpannableString getElipseString() { return elipseString; }
    public void setElipseString(SpannableString elipseString) { this.elipseString = elipseString; }
    public String getExamineStatus() { return examineStatus; }
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
    public boolean isHiddenRightButton() { return hiddenRightButton; }
    public void setHiddenRightButton(boolean hiddenRightButton) { this.hiddenRightButton = hiddenRightButton; }
    public long getLastPlayPosition() { return lastPlayPosition; }
    public void setLastPlayPosition(long lastPlayPosition) { this.lastPlayPosition = lastPlayPosition; }
    public String getLocalPath() { return localPath; }
    public SpannableString getNotElipseString() { return notElipseString; }
    public void setNotElipseString(SpannableString notElipseString) { this.notElipseString = notElipseString; }
    public String getOpusId() { return opusId; }
    public String getPortrait() { return portrait; }
    public String getRealName() { return realName; }
    public String getReleaseTime() { return releaseTime; }
    public String getShareNum() { return shareNum; }
    public void setShareNum(String shareNum) { this.shareNum = shareNum; }
    public String getShareUrl() { return shareUrl; }
    public List<TechnicalTagEntity> getTagList() { return tagList; }
    public String getTitle() { return title; }
    public boolean isTrackSeekBar() { return trackSeekBar; }
    public void setTrackSeekBar(boolean trackSeekBar) { this.trackSeekBar = trackSeekBar; }
    public String getTypeId() { return typeId; }
    public String getTypeName() { return typeName; }
    public String getUserId() { return userId; }
    public String getVideoUrl() { return videoUrl; }
    public boolean isZan() { return zan; }
    public void setZan(boolean zan) { this.zan = zan; }
    public String getZanNum() { return zanNum; }
    public void setZanNum(String zanNum) { this.zanNum = zanNum; }
    public static class CaseTagEntity implements Serializable {
        private String name;
        public String getName() { return name; }
    }
}
