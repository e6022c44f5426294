package com.norrovex.zhihui.app.base;

import android.util.Log;

import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a BaseJson answer: onSuccess for a successful status, otherwise onCodeError (by default
 * onFailure with the server's info text); a transport error (IOException) is reported as a network error.
 */
public abstract class BaseObserver<T> implements Observer<BaseJson<T>> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseJson<T> json) {
        try {
            if (json.isSuccess()) onSuccess(json);
            else onCodeError(json);
        } catch (Exception e) {
            Log.e(TAG, "callback failed", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception ex) {
            Log.e(TAG, "callback failed", ex);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseJson<T> json) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

    /** A non-success status: reported to onFailure with the server's info text unless overridden. */
    protected void onCodeError(BaseJson<T> json) throws Exception {
        onFailure(new Exception(json.getInfo()), false);
    }
}
