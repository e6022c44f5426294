/*
 * Result of collecting a forum post: an int id, a message and the user's collection list of
 * ForumListEntity.UserCollectBean items. No field has a null guard, so getMsg and getUserCollect
 * return null if nothing was set.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.List;

/**
 * @describe：收藏帖子，实体类
 */

public class CollectForumEntity {

    private int favId;
    private String msg;
    private List<ForumListEntity.UserCollectBean> userCollect;

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ForumListEntity.UserCollectBean> getUserCollect() {
        return userCollect;
    }

    public void setUserCollect(List<ForumListEntity.UserCollectBean> userCollect) {
        this.userCollect = userCollect;
    }
}
