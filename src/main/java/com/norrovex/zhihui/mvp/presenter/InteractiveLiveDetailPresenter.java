/*
 * Presenter for the interactive live detail screen; it holds only the model, the view and four
 * framework services. The constructor takes just the model and view. The four @Inject fields are
 * set after construction by InteractiveLiveDetailPresenter_Factory, so they are still null inside
 * the constructor. onDestroy clears them after the base cleanup has run.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：互动直播详情</p>
 */
@FragmentScope
public class InteractiveLiveDetailPresenter extends BasePresenter<InteractiveLiveDetailContract.Model, InteractiveLiveDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InteractiveLiveDetailPresenter(InteractiveLiveDetailContract.Model model, InteractiveLiveDetailContract.View rootView) {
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
