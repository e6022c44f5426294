/*
 * Drives the login screen by sending login credentials and token checks through the injected model
 * and turning the responses into calls on the view. Both requests pass through
 * RxUtils.handleResonBodyResult, bound to the view, before they are subscribed, and both
 * subscribers get the shared mErrorHandler. A successful token check also copies the response's
 * getVueToken value into the first locally stored User. The four injected helpers are held until
 * onDestroy, so the request methods need to be called while the presenter is still alive.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.LoginTokenUtil;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RSAUtil;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.mvp.contract.LoginContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base class teardown first, then releases the injected helpers. login and checkToken
     * read mErrorHandler when they subscribe, so calling them after this point passes null to the
     * subscriber.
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
     * The password is never sent as given: it is encrypted with the fixed key string below. The
     * request also carries a token that LoginTokenUtil computes from loginName.
     */
    public void login(String loginType, String loginName, String loginPwd, String appVersion) {
        String token = LoginTokenUtil.getMd5Token(loginName);
        String rsa = RSAUtil.getInstance().rsaEncrypt(loginPwd, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnhkL055fELsgBoPIHlh72UYWiQi7wJgmX0bgNFJLS6vHL10qL3OGx0DqN7rKFIeEUhbSHaHySizPPCaNYbPrG0rwVjrn6C9U10/3JoapMtaWmOLJlY55PZIlcHBuABHHiqUEXR6TT0eBDgl1YNVnZihl0VWZm6BBA5BRSSVDuI7uQ+oiE02O4u3/XdqUyhUWXULxHQiLWmsjH9Y/6nNHjm6hGSczG3pFyC8E99TetMn2nLDMPanGjfIzqtjud5qZAttIW+QvtndLAq2RmKpmAYyJEQqIOyWw2N6vVX5w5YLTIbDSn1iwNC2EDluEbeVmfVpPiNHiceqqCpV2mDSHPwIDAQAB");
        mModel.login_userInfo(loginType, loginName, rsa, appVersion, token)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<User>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<User> baseJson) {
                        // Only the data part of the response reaches the view; no other callback
                        // is overridden here, so failures follow CustomHandlerSubscriber's own
                        // handling.
                        mRootView.login_userInfo(baseJson.getData());
                    }
                });

    }

    public void checkToken(String token, String userId, String aloneLogin) {
        mModel.checkToken(token, userId, aloneLogin)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        // A status of 1 counts as a valid token; any other status, such as 0 or 2,
                        // reports failure without touching the database.
                        if (baseJson.getStatus() == 1) {
                            UserDao userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
                            List<User> users = GreenDaoManager.getInstance()
                                    .getNewSession()
                                    .getUserDao()
                                    .loadAll();
                            // Only the first stored user is updated. With an empty table, user is
                            // null, the update is skipped, and success is still reported to the
                            // view.
                            User user = users.isEmpty() ? null : users.get(0);
                            if (user != null) {
                                user.setVueToken(baseJson.getVueToken());
                                userDao.update(user);
                            }
                            mRootView.checkTokenSuccess();
                        } else {
                            mRootView.checkTokenFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // The error first goes through the base subscriber and the shared handler,
                        // then is logged; the view gets the same checkTokenFailed call as for a
                        // status other than 1.
                        PPLog.e(e.getMessage());
                        mRootView.checkTokenFailed();
                    }
                });
    }
}
