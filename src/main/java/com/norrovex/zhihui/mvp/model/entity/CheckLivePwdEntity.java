/*
 * Holds the boolean outcome of a password check; it stays false unless set.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * @describe：检测密码
 */

public class CheckLivePwdEntity {

    private boolean isPass;

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean isPass) {
        this.isPass = isPass;
    }
}
