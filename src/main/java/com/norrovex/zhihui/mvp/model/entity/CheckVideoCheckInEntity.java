/*
 * Holds one flag saying whether the record was first created by this call; it stays false unless
 * set.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * @describe：首次考勤
 */

public class CheckVideoCheckInEntity {
    /**
     * firstCreate : 首次创建返回
     */

    private boolean firstCreate;

    public boolean isFirstCreate() {
        return firstCreate;
    }

    public void setFirstCreate(boolean firstCreate) {
        this.firstCreate = firstCreate;
    }
}
