/*
 * Callback told whether a scroll has reached the bottom.
 */
package com.norrovex.zhihui.mvp.ui.widget;

public interface OnScrollListener {
    void onScrollChange(boolean isScrollToBottom);
}
