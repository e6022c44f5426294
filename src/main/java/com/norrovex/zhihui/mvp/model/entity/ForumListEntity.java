/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ForumListEntity implements Serializable {
    private boolean collect;
    private String collectId;
    private List<CommentBean> comment;
    private boolean complaint;
    private String content;
    private String coverUrl;
    private String createTime;
    private int essenceStatus;
    private String favId;
    private int forumId;
    private String forumLabel;
    private List<ImgUrlBean> imgUrl;
    private boolean like;
    private String location;
    private boolean top;
    private String translationState;
    private int unReadCount;
    private List<UserCollectBean> userCollect;
    private List<UserFavBean> userFav;
    private String userId;
    private String userImage;
    private String userName;
    private int userVipSatus;
    public boolean isCollect() { return collect; }
    public void setCollect(boolean collect) { this.collect = collect; }
    public String getCollectId() { return collectId; }
    public void setCollectId(String collectId) { this.collectId = collectId; }
    public List<CommentBean> getComment() { return comment; }
    public void setComment(List<CommentBean> comment) { this.comment = comment; }
    public boolean isComplaint() { return complaint; }
    public void setComplaint(boolean complaint) { this.complaint = complaint; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getEssenceStatus() { return essenceStatus; }
    public void setEssenceStatus(int essenceStatus) { this.essenceStatus = essenceStatus; }
    public String getFavId() { return favId; }
    public void setFavId(String favId) { this.favId = favId; }
    public int getForumId() { return forumId; }
    public void setForumId(int forumId) { this.forumId = forumId; }
    public String getForumLabel() { return forumLabel; }
    public void setForumLabel(String forumLabel) { this.forumLabel = forumLabel; }
    public List<ImgUrlBean> getImgUrl() { return imgUrl; }
    public void setImgUrl(List<ImgUrlBean> imgUrl) { this.imgUrl = imgUrl; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public String getTranslationState() { return translationState; }
    public void setTranslationState(String translationState) { this.translationState = translationState; }
    public int getUnReadCount() { return unReadCount; }
    public void setUnReadCount(int unReadCount) { this.unReadCount = unReadCount; }
    public List<UserCollectBean> getUserCollect() { return userCollect; }
    public void setUserCollect(List<UserCollectBean> userCollect) { this.userCollect = userCollect; }
    public List<UserFavBean> getUserFav() { return userFav; }
    public void setUserFav(List<UserFavBean> userFav) { this.userFav = userFav; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserImage() { return userImage; }
    public void setUserImage(String userImage) { this.userImage = userImage; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getUserVipSatus() { return userVipSatus; }
    public void setUserVipSatus(int userVipSatus) { this.userVipSatus = userVipSatus; }
    public static class UserFavBean implements Serializable {
        private String nickName;
        private String userId;
        private String userImg;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserImg() { return userImg; }
        public void setUserImg(String userImg) { this.userImg = userImg; }
    }
    public static class UserCollectBean implements Serializable {
        private String nickName;
        private String userId;
        private String userImg;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserImg() { return userImg; }
        public void setUserImg(String userImg) { this.userImg = userImg; }
    }
    public static class CommentBean implements Serializable {
        private String content;
        private int id;
        private int targetUserId;
        private String targetUserName;
        private String userId;
        private String userName;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getTargetUserId() { return targetUserId; }
        public void setTargetUserId(int targetUserId) { this.targetUserId = targetUserId; }
        public String getTargetUserName() { return targetUserName; }
        public void setTargetUserName(String targetUserName) { this.targetUserName = targetUserName; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
    public static class ImgUrlBean implements Serializable {
        private List<ImgUrlBean> imgUrl;
        public List<ImgUrlBean> getImgUrl() { return imgUrl; }
        public void setImgUrl(List<ImgUrlBean> imgUrl) { this.imgUrl = imgUrl; }
        public static class ImgUrlBean implements Serializable {
        }
    }
}
