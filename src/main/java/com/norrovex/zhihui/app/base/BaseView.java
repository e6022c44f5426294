package com.norrovex.zhihui.app.base;

import com.jess.arms.mvp.IView;

/** The app's MVP view: besides IView it shows the no-network, failure and empty states. */
public interface BaseView extends IView {
    void showNetWork();

    void showFailure(String msg);

    default void showEmpty() {
    }
}
