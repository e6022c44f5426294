/*
 * Presenter for QualityCourseContract that loads course data one page at a time.
 * getCourseDataByPage passes the page, page size and search type to the model and runs the result
 * through RxUtils.handleResonBodyResult with the view. It then hands the whole BaseJson to the
 * view, either as a replacement or as a further page. Errors go through CustomHandlerSubscriber,
 * which receives both the error handler and the view.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.QualityCourseContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.QualityCourseEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QualityCoursePresenter extends BasePresenter<QualityCourseContract.Model, QualityCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private List<QualityCourseEntity> qualityList;

    @Inject
    public QualityCoursePresenter(QualityCourseContract.Model model, QualityCourseContract.View rootView,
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

    /**
     * isRefresh decides the callback, not the page number. getCourseDataByPage(2, 10, 0, true)
     * still goes to refreshData, and getCourseDataByPage(1, 10, 0, false) goes to loadingMoreData.
     */
    public void getCourseDataByPage(int page, int pageSize, int searchType, boolean isRefresh) {
        mModel.getCourseDataByPage(page, pageSize, searchType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<QualityCourseEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<QualityCourseEntity> jsonList) {
                        // The full response is serialized with a new Gson instance on every
                        // result, only so it can be written to the debug log.
                        Log.d(TAG, "_onNext: " + new Gson().toJson(jsonList));
                        if (isRefresh) {
                            mRootView.refreshData(jsonList);
                        } else {
                            mRootView.loadingMoreData(jsonList);
                        }
                    }
                });
    }
}
