/*
 * Presenter for the point-play resource contract in a fragment scope. Its constructor takes only
 * model and view. The error handler, app manager, image loader and application arrive afterwards
 * by field injection, and onDestroy nulls them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PointPlayResourcePresenter extends BasePresenter<PointPlayResourceContract.Model, PointPlayResourceContract.View> {
    /**
     * These fields are package-private and non-final so the members injector can set them after
     * construction, which means they are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PointPlayResourcePresenter(PointPlayResourceContract.Model model, PointPlayResourceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs before the injected fields are cleared.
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
