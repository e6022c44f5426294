/*
 * Single no-argument callback asking the implementer to clear its edit input.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnSendMsgListener {
    void clearEdit();
}
