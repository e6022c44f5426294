/*
 * Presents the login-choice screen: it checks a stored token with the server and signs in through
 * WeChat or QQ, handing the returned user to the view. Every request comes from the injected
 * model, goes through RxUtils.handleResonBodyResult with the view, and ends in a subscriber that
 * reports errors to mErrorHandler. checkToken also writes the returned token into the first
 * locally stored User before telling the view. The four injected helpers are held from
 * construction until onDestroy sets them to null.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.mvp.contract.LoginWayContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginWayPresenter extends BasePresenter<LoginWayContract.Model, LoginWayContract.View> {

    /**
     * Receives errors from every subscriber created here; after onDestroy it is null, so no
     * request should be started once the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginWayPresenter(LoginWayContract.Model model, LoginWayContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only a response that reaches onNext updates storage; errors go to mErrorHandler and
     * checkTokenSuccess is then not called.
     */
    public void checkToken(String userId, String token) {
        mModel.checkToken(userId, token)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> o) {
                        UserDao userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
                        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
                        // The first stored user is taken as the current one; with no stored users
                        // nothing is written, yet the view is still told the check succeeded.
                        User user = users.isEmpty() ? null : users.get(0);
                        if (user != null) {
                            // The new token is read from the response wrapper itself, not from its
                            // data.
                            user.setVueToken(o.getVueToken());
                            userDao.update(user);
                        }
                        mRootView.checkTokenSuccess();
                    }
                });
    }

    //微信登录
    public void wxChatLogin(String openId, String from, String portrait, String nickName, String sex,
                            String country, String province, String city, String unionId) {

        // The nine profile values are sent to the model unchanged, and the User in the response
        // data goes straight to login_userInfo.
        mModel.wxLogin(openId, from, portrait, nickName, sex, country, province, city, unionId)
                .compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new CustomHandlerSubscriber<BaseJson<User>>(mErrorHandler, mRootView) {

            @Override
            public void _onNext(BaseJson<User> o) {
                mRootView.login_userInfo(o.getData());
            }
        });


    }
    //qq登录
    public void qqLogin(String openId){


        // Same flow as the WeChat login, but with the openId alone.
        mModel.qqLogin(openId).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new CustomHandlerSubscriber<BaseJson<User>>(mErrorHandler, mRootView) {

            @Override
            public void _onNext(BaseJson<User> o) {

                mRootView.login_userInfo(o.getData());
            }
        });
    }

}
