/*
 * Callback reporting a newly chosen playback speed as a float value.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnChangePlaySpeedListener {
    void onChangeSpeed(float speed);
}
