/*
 * Presenter for a fragment-scoped online-user screen that makes no requests of its own. It binds
 * model and view through BasePresenter and receives four collaborators by field injection after
 * construction. onDestroy runs the base cleanup first and then drops those four references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.OnlineUserContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述 在线用户
 */
@FragmentScope
public class OnlineUserPresenter extends BasePresenter<OnlineUserContract.Model, OnlineUserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OnlineUserPresenter(OnlineUserContract.Model model, OnlineUserContract.View rootView) {
        super(model, rootView);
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
