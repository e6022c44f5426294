/*
 * Drives the splash screen: it asks the model for launcher-page information and validates a saved
 * token, and reports each outcome to the view. Both requests go through
 * RxUtils.handleResonBodyResult bound to the view and are then subscribed with
 * ErrorHandleSubscriber, so errors pass through RxErrorHandler before the view is told. A
 * successful token check also stores the returned vue token on the first User row kept through
 * GreenDaoManager. The four framework fields arrive only through field injection, since the
 * constructor takes just the model and view, and onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.mvp.contract.SplashContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LauncherInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.User;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：启动页面Presenter</p>
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * mErrorHandler is not set here; it must be injected before either request method runs,
     * because each one hands it to its subscriber.
     */
    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取启动页信息
     * @param token
     * @param userId
     */
    public void getLauncherPageInfo(String token, String userId) {
        // Each response produces exactly one view callback: onGetLauncherPageInfoSuc with the data
        // when isSuccess() is true, otherwise onGetLauncherPageInfoFail with the server's info
        // text.
        mModel.getLauncherPageInfo(token,userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<LauncherInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LauncherInfoEntity> baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.onGetLauncherPageInfoSuc(baseJson.getData());
                        }else {
                            mRootView.onGetLauncherPageInfoFail(baseJson.getInfo());
                        }
                    }

                    // After the shared error handling, the view gets a fixed network message, not
                    // the exception text.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onGetLauncherPageInfoFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * token值验证
     * @param token
     * @param userId
     * @param aloneLogin
     */
    public void checkToken(String token, String userId, String aloneLogin) {
        // Status 1 counts as a valid token; any other status, or a request error, leads to
        // checkTokenFail.
        mModel.checkToken(token,userId,aloneLogin)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if(baseJson.getStatus()==1){
                            UserDao userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
                            // Only the first stored User row is updated; when the table is empty
                            // the update is skipped, yet checkTokenSuc is still called.
                            if (GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().size() > 0) {
                                User user=GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
                                if(user!=null){
                                    user.setVueToken(baseJson.getVueToken());
                                    userDao.update(user);
                                }
                            }
                            mRootView.checkTokenSuc();
                        }else {
                            mRootView.checkTokenFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.checkTokenFail();
                    }
                });
    }


    /**
     * The base teardown runs first; afterwards mErrorHandler is null, so neither request method
     * should be called again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
