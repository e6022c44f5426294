/*
 * Holds one follow flag in a package-visible field, read through isFollow; it stays false unless
 * set.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class CreativeCheckFollowEntity {

    /**
     * isFollow : true
     */

    boolean isFollow;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
