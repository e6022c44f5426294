/*
 * No-argument callback signalling a timer result to its implementer.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnTimerResultListener {
    void onTimerResult();
}
