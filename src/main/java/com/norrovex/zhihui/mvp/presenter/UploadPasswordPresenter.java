package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.UploadPasswordContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;
import okhttp3.ResponseBody;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Password reset by SMS code: send the code, check it, then set the new password.
 */
@ActivityScope
public class UploadPasswordPresenter extends BasePresenter<UploadPasswordContract.Model, UploadPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UploadPasswordPresenter(UploadPasswordContract.Model model, UploadPasswordContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void requestCode(String phone, String type) {
        mModel.requestCode(phone, type)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.verifyCodeFailure(json.getInfo());
                        }
                    }
                });
    }

    /** Checks the SMS code; on success the view gets back the phone, the new password and the code. */
    public void verifyCode(String phone, String code, String type, String newPassword) {
        mModel.verifyCode(phone, code, type)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.verifyCodeSuccess(phone, newPassword, code);
                        } else {
                            mRootView.verifyCodeFailure(json.getInfo());
                        }
                    }
                });
    }

    /** Sets the new (already encrypted) password; the raw answer is a BaseJson of the user. */
    public void resetPwd(String phone, String encryptedPassword, String code) {
        mModel.passwordReset(phone, encryptedPassword, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        BaseJson<User> json;
                        try {
                            json = new Gson().fromJson(body.string(), new TypeToken<BaseJson<User>>() {
                            }.getType());
                        } catch (Exception e) {
                            mRootView.resetPwd_Failure(e.getMessage());
                            return;
                        }
                        if (json != null && json.isSuccess()) {
                            mRootView.resetPwd(json.getData());
                        } else {
                            mRootView.resetPwd_Failure(json == null ? null : json.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.resetPwd_Failure(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
