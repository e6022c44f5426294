/*
 * Drives the sign-in screen: it sends phone-number, login and token-check requests through the
 * model and reports the results to the view. Each request goes through
 * RxUtils.handleResonBodyResult bound to the view and is then subscribed with an
 * ErrorHandleSubscriber, so failures reach the shared RxErrorHandler before the screen-specific
 * reaction. A successful token check also writes the returned vue token into the first User row
 * stored through GreenDaoManager. onDestroy drops the four framework references once the base
 * class has finished.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.mvp.contract.SignInWayContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：登录Presenter</p>
 */
@ActivityScope
public class SignInWayPresenter extends BasePresenter<SignInWayContract.Model, SignInWayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    SignInWayPresenter(SignInWayContract.Model model, SignInWayContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * super.onDestroy() runs first so the base teardown still sees the fields; after this the
     * presenter must not issue new requests, because mErrorHandler is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The response is only logged; the view is not told about the result, and failures are left to
     * the default ErrorHandleSubscriber handling.
     */
    public void getPhoneNum(String phoneToken) {
        mModel.getPhoneNum(phoneToken).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<String> baseJson) {
                PPLog.i(TAG, baseJson.toString());

            }
        });
    }

    /**
     * 普通登录
     *
     * @param loginType
     * @param loginName
     * @param loginPwd
     * @param appVersion
     */
    public void login(String loginType, String loginName, String loginPwd, String appVersion) {
        // A response that arrives counts as success only if baseJson.isSuccess(); otherwise the
        // server's info text goes to loginFail, so the view receives exactly one of loginSuc or
        // loginFail per response.
        mModel.login(loginType, loginName, loginPwd, appVersion).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<User> baseJson) {
                // When mRootView is null, the result is dropped without any callback.
                if (mRootView != null) {
                    if (baseJson.isSuccess()) {
                        mRootView.loginSuc(baseJson.getData());
                    } else {
                        mRootView.loginFail(baseJson.getInfo());

                    }
                }
            }

            // super.onError(t) hands the throwable to RxErrorHandler first; the view then receives
            // a fixed network message in place of the exception text.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mRootView != null) {
                    mRootView.loginFail("请检查网络设置，并稍后再试");
                }
            }
        });
    }

    /**
     * token值验证
     *
     * @param token
     * @param userId
     * @param aloneLogin
     */
    public void checkToken(String token, String userId, String aloneLogin) {
        // Only status 1 counts as a valid token; any other status, or a transport error, ends in
        // checkTokenFail.
        mModel.checkToken(token, userId, aloneLogin).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<String> baseJson) {
                if (baseJson.getStatus() == 1) {
                    UserDao userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
                    // Only the first stored User row is updated; with an empty table the update is
                    // skipped but checkTokenSuc is still called.
                    if (GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().size() > 0) {
                        User user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
                        if (user != null) {
                            user.setVueToken(baseJson.getVueToken());
                            userDao.update(user);
                        }
                    }
                    mRootView.checkTokenSuc();
                } else {
                    mRootView.checkTokenFail();
                }
            }

            // After the shared error handling, a request that fails is reported in the same way as
            // a rejected token.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.checkTokenFail();
            }
        });
    }
}
