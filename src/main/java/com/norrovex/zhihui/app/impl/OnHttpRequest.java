/*
 * Callbacks for an Rx HTTP request: it receives the Disposable, supplies the lifecycle transformer
 * and error handler, and gets success, error and finally events.
 */
package com.norrovex.zhihui.app.impl;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface OnHttpRequest<T> {
    void onStart(Disposable disposable);

    LifecycleTransformer<T> getCompose();

    RxErrorHandler getRxErrorHandler();

    void onSuccess(Object o);

    void onError(String errorMsg);

    void onFinally();
}
