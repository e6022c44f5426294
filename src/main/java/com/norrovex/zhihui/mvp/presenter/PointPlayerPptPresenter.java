/*
 * Presenter for PointPlayerPptContract, scoped to one activity, which gets its model and view
 * through BasePresenter and keeps the error handler, application, image loader and app manager
 * passed at construction. It sends no requests of its own. onDestroy runs the base teardown first
 * and then nulls the four held references, so the destroyed presenter keeps none of them alive.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PointPlayerPptPresenter extends BasePresenter<PointPlayerPptContract.Model, PointPlayerPptContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PointPlayerPptPresenter(PointPlayerPptContract.Model model, PointPlayerPptContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
