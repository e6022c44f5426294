package com.norrovex.zhihui.app.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/** A view whose requests end with its lifecycle. */
public interface IBaseView {
    LifecycleTransformer bindLifecycle();
}
