/*
 * Presenter that makes no requests of its own: it keeps the model and view passed to the base
 * class, plus an error handler, the application, an image loader and the app manager, and drops
 * those four references when destroyed.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StuMSequencePresenter extends BasePresenter<StuMSequenceContract.Model, StuMSequenceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The four extra dependencies are only stored here; nothing in this class reads them
     * afterwards.
     */
    @Inject
    public StuMSequencePresenter(StuMSequenceContract.Model model, StuMSequenceContract.View rootView,
                                 RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader,
                                 AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown first, then clears the four injected references so the presenter
     * holds none of them once the screen is gone.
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
