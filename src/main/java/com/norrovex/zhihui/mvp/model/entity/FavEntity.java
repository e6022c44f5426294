/*
 * Pairs an int favId with a boolean state; both are set and returned directly, and they default to
 * 0 and false.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * Description:点赞
 */
public class FavEntity {

    private int favId;
    private boolean state;

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
