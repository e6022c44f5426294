/*
 * Presenter for the one-to-one teacher contract that keeps its collaborators for the screen's
 * lifetime. The injecting constructor passes model and view to the base class and stores an error
 * handler, application, image loader and app manager. onDestroy runs the base teardown and then
 * releases those four references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity component, so every injection point in that activity shares this
 * presenter.
 */
@ActivityScope
public class OneToOneTeacherPresenter extends BasePresenter<OneToOneTeacherContract.Model, OneToOneTeacherContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    /**
     * Parameter order must match what the factory passes: model, view, error handler, application,
     * image loader, app manager.
     */
    @Inject
    public OneToOneTeacherPresenter(OneToOneTeacherContract.Model model, OneToOneTeacherContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the four stored references are nulled so the presenter no
     * longer holds the application or the managers.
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
