/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import com.norrovex.zhihui.app.constant.TranslationState;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ForumListEntity implements MultiItemEntity, Serializable {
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
    private TranslationState translationState;
    private int unReadCount;
    private List<UserCollectBean> userCollect;
    private List<UserFavBean> userFav;
    private String userId;
    private String userImage;
    private String userName;
    private int userVipSatus;
    /** 4: the title-bar placeholder (no post), 3: a video post, 1: a post with pictures, 0: text only. */
    public int getItemType() {
        if (userId == null && forumId == 0) return 4;
        if (coverUrl != null && !coverUrl.isEmpty()) return 3;
        return imgUrl != null && !imgUrl.isEmpty() ? 1 : 0;
    }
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
    public String getCreateTime() { return createTime; }
    public int getEssenceStatus() { return essenceStatus; }
    public String getFavId() { return favId; }
    public void setFavId(String favId) { this.favId = favId; }
    public int getForumId() { return forumId; }
    public String getForumLabel() { return forumLabel; }
    public List<ImgUrlBean> getImgUrl() { return imgUrl; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
    public String getLocation() { return location; }
    public boolean isTop() { return top; }
    public TranslationState getTranslationState() { return translationState; }
    public int getUnReadCount() { return unReadCount; }
    public void setUnReadCount(int unReadCount) { this.unReadCount = unReadCount; }
    public List<UserCollectBean> getUserCollect() { return userCollect; }
    public List<UserFavBean> getUserFav() { return userFav; }
    public String getUserId() { return userId; }
    public String getUserImage() { return userImage; }
    public String getUserName() { return userName; }
    public int getUserVipSatus() { return userVipSatus; }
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
        private String targetUserId;
        private String targetUserName;
        private String userId;
        private String userName;
        public String getContent() { return content; }
        public int getId() { return id; }
        public String getTargetUserId() { return targetUserId; }
        public String getTargetUserName() { return targetUserName; }
        public String getUserId() { return userId; }
        public String getUserName() { return userName; }
    }
    public static class ImgUrlBean implements Serializable {
        private String imgUrl;
        public String getImgUrl() { return imgUrl; }
    }
}
