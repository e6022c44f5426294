/*
 * No-argument callback whose implementer starts a refresh.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnStartSwipeRefreshListener {
    void onStartRefresh();
}
