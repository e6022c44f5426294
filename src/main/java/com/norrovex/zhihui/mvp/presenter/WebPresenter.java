/*
 * Presenter for the web screen, living for one activity. The constructor passes the model and view
 * to BasePresenter and stores the error handler, application, image loader and app manager.
 * onDestroy calls the base teardown and then clears those four references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.WebContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * WebPresenter_Factory.get supplies these six arguments in this order.
     */
    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView, RxErrorHandler handler
                        ,Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after super.onDestroy stops this presenter from keeping the handler,
        // app manager, image loader and application reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
