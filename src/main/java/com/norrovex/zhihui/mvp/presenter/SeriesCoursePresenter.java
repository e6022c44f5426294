package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SeriesCourseContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through the series course list.
 */
@ActivityScope
public class SeriesCoursePresenter extends BasePresenter<SeriesCourseContract.Model, SeriesCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SeriesCoursePresenter(SeriesCourseContract.Model model, SeriesCourseContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** refresh: the page replaces the list (refreshData); otherwise it is appended (loadingMoreData). */
    public void getCourseDataByPage(int pageNo, int pageSize, int searchType, boolean refresh) {
        mModel.getCourseDataByPage(pageNo, pageSize, searchType)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<SeriesCourseEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<SeriesCourseEntity> json) {
                        if (!json.isSuccess() || json.getData() == null) {
                            mRootView.showFailure(json.getInfo());
                        } else if (refresh) {
                            mRootView.refreshData(json);
                        } else {
                            mRootView.loadingMoreData(json);
                        }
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
