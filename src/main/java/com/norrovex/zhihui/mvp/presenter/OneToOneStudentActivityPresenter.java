/*
 * Presenter that holds only injected state. It receives its model and view through Dagger, keeps
 * the error handler, application, image loader and app manager, and offers no request methods.
 * onDestroy hands off to the base class and then releases those four references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OneToOneStudentActivityPresenter extends BasePresenter<OneToOneStudentActivityContract.Model, OneToOneStudentActivityContract.View> {
    /**
     * Assigned once by the constructor and cleared in onDestroy, with no other use in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OneToOneStudentActivityPresenter(OneToOneStudentActivityContract.Model model, OneToOneStudentActivityContract.View rootView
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
        // The base cleanup runs before the fields are cleared, so it still sees them set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
