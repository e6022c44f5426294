package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CodeLoginContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sign-in with an SMS code.
 */
@ActivityScope
public class CodeLoginPresenter extends BasePresenter<CodeLoginContract.Model, CodeLoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CodeLoginPresenter(CodeLoginContract.Model model, CodeLoginContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** Asks the server to send a code of the given type (e.g. sms_loginIn) to the phone. */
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

    /** Signs in; loginType "2" means phone number plus SMS code. No token exists yet. */
    public void login(String loginType, String phone, String code, String appVersion) {
        mModel.login_userInfo(loginType, phone, code, appVersion, "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.login_userInfo(json.getData());
                        } else {
                            mRootView.login_msg(json.getInfo());
                        }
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
