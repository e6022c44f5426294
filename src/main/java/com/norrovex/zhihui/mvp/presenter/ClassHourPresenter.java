/*
 * Loads pages of lesson entries for a user and passes them to the view, with one method for the
 * first load and one for paging. Both send the same model request, with the ids and page number
 * turned into strings, and pass the result through RxUtils.handleResult. They differ only in how
 * empty and failed replies reach the view. onDestroy drops the injected helpers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ClassHourContract;
import com.norrovex.zhihui.mvp.model.entity.HomeClassHourEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClassHourPresenter extends BasePresenter<ClassHourContract.Model, ClassHourContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClassHourPresenter(ClassHourContract.Model model, ClassHourContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * First-load path: a null or empty list and any request error both show the empty state, while
     * a non-empty list goes to getListLessionByUserId. Numbers become decimal strings; for
     * example, pageNo 1 becomes "1".
     */
    public void requestData(long userId, int pageNo, long myUserId) {

        mModel.getListLessionByUserId(userId + "", pageNo + "", myUserId + "")
                .compose(RxUtils.handleResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeClassHourEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomeClassHourEntity> datas) {
                        if (datas != null && datas.size() != 0) {
                            mRootView.getListLessionByUserId(datas);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * Paging path: the list goes to loadMoreData even when it is empty. An error is left to the
     * error handler with no view call, so rows already on screen stay.
     */
    public void requestLoadMoreData(long userId, int pageNo, long myUserId) {
        mModel.getListLessionByUserId(userId + "", pageNo + "", myUserId + "")
                .compose(RxUtils.handleResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeClassHourEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomeClassHourEntity> datas) {
                            mRootView.loadMoreData(datas);
                    }
                });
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
