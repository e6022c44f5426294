/*
 * Callback receiving the text content of a bullet once it has been sent.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface onSendBulletListener {
    void sendBulletSuc(String content);
}
