/*
 * Result of a delete or collect action: a boolean state plus the user's favorite list and
 * collection list, typed by ForumListEntity's nested beans. It has no logic, and each list stays
 * null unless set.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.List;

/**
 * @describe：删除/收藏会调大实体类
 */

public class DelFavOrCollectEntity {

    private boolean state;
    private List<ForumListEntity.UserFavBean> userFav;
    private List<ForumListEntity.UserCollectBean> userCollect;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<ForumListEntity.UserFavBean> getUserFav() {
        return userFav;
    }

    public void setUserFav(List<ForumListEntity.UserFavBean> userFav) {
        this.userFav = userFav;
    }

    public List<ForumListEntity.UserCollectBean> getUserCollect() {
        return userCollect;
    }

    public void setUserCollect(List<ForumListEntity.UserCollectBean> userCollect) {
        this.userCollect = userCollect;
    }
}
