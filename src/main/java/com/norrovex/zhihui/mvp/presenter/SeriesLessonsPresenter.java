/*
 * Loads a user's series courses page by page and hands them to the view, with one method for a
 * first page and one for further pages. Both request methods call the same model query with
 * decimal-string arguments and share the RxUtils transformer and error handler. They differ only
 * in which view method receives the list. The injected helpers are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;
import com.norrovex.zhihui.mvp.model.entity.HomePageSeriesLessonsEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Describe:系列课
 **/
@ActivityScope
public class SeriesLessonsPresenter extends BasePresenter<SeriesLessonsContract.Model, SeriesLessonsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SeriesLessonsPresenter(SeriesLessonsContract.Model model, SeriesLessonsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Values go to the model as decimal strings; for example, userId 7 and pageNo 1 become "7"
     * and "1". The list is handed to the view's getCourseByUserId.
     */
    public void requestData(long userId, int pageNo, long myUserId) {
        mModel.getCourseByUserId(userId + "", pageNo + "", myUserId + "")
                .compose(RxUtils.handleResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomePageSeriesLessonsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomePageSeriesLessonsEntity> res) {
                        mRootView.getCourseByUserId(res);
                    }
                });
    }

    /**
     * Sends the same request as requestData, with the caller choosing pageNo (for example, 2 is
     * sent as "2"). The result goes to loadMoreData instead of getCourseByUserId.
     */
    public void requestLoadMoreData(long userId, int pageNo, long myUserId) {
        mModel.getCourseByUserId(userId + "", pageNo + "", myUserId + "")
                .compose(RxUtils.handleResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomePageSeriesLessonsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomePageSeriesLessonsEntity> res) {
                        mRootView.loadMoreData(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected helpers are nulled. A request started
        // after this would build its subscriber with a null mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
