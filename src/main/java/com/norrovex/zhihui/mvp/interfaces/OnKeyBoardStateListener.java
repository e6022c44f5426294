/*
 * Callback reporting a boolean keyboard state together with an int height and offset.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnKeyBoardStateListener {
    void onSoftKeyBoardState(boolean state, int height, int offset);
}
