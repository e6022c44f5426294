/*
 * Pairs an int favId with a list of ForumListEntity.UserFavBean. The setter stores the given list
 * reference and the getter returns that same reference, possibly null, without copying.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.List;

/**
 * Description:点赞
 */
public class FavorForumEntity {

    private int favId;
    private List<ForumListEntity.UserFavBean> userFav;

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public List<ForumListEntity.UserFavBean> getUserFav() {
        return userFav;
    }

    public void setUserFav(List<ForumListEntity.UserFavBean> userFav) {
        this.userFav = userFav;
    }

}
