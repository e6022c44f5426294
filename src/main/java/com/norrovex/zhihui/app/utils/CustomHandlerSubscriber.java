/*
 * Base RxJava subscriber for BaseJson responses that sends usable responses to the subclass's
 * _onNext and reports other outcomes to an optional BaseView. Successful responses and failed ones
 * that still carry data go to _onNext. Failed responses with null data show the response info as a
 * failure. Errors show the throwable's message, and completion hides the loading indicator.
 */
package com.norrovex.zhihui.app.utils;

import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class CustomHandlerSubscriber<T extends BaseJson> extends ErrorHandleSubscriber<T> {
    private BaseView mRootView;

    /**
     * Leaves mRootView unset; onError and onComplete then skip the view, while failed responses
     * without data still call into it.
     */
    public CustomHandlerSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    public CustomHandlerSubscriber(RxErrorHandler rxErrorHandler, BaseView rootView) {
        super(rxErrorHandler);
        this.mRootView = rootView;
    }


    /**
     * Every successful response reaches _onNext, including an empty list and null data, because
     * null data fails both instanceof checks and lands in the last branch, where isSuccess is
     * already true. A failed response that carries data also reaches _onNext, so subclasses must
     * check isSuccess themselves.
     */
    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {
            if (t.getData() instanceof List) {
                List data = (List) t.getData();
                if (data != null) {
                    if (!data.isEmpty()) {
                        _onNext(t);
                    } else {
                        _onNext(t);
                    }
                } else {
                    mRootView.showEmpty();
                }
            } else if (t.getData() instanceof String) {
                String data = (String) t.getData();
                if (data != null) {
                    _onNext(t);
                } else {
                    mRootView.showEmpty();
                }
            } else {
                if (t.getData() != null) {
                    _onNext(t);
                } else {
                    if (t.isSuccess()) {
                        _onNext(t);
                    } else {
                        mRootView.showEmpty();
                    }
                }
            }
        } else {
            if (t.getData() != null) {
                _onNext(t);
            } else {
                mRootView.showFailure(t.getInfo());

            }
        }

    }

    /**
     * super.onError is not called, so only the view's showFailure runs here; because RxJava never
     * calls onComplete after onError, hideLoading is not reached on errors.
     */
    @Override
    public void onError(Throwable t) {
        if (mRootView != null) {
            mRootView.showFailure(t.getMessage());
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mRootView != null) {
            mRootView.hideLoading();        //网络请求结束时调用
        }
    }

    /**
     * Called from onNext for every response that carries data or succeeded.
     */
    public abstract void _onNext(T t);
}
