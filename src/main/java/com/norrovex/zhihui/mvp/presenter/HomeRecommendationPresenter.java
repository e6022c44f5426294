package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.HomeRecommendationContract;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the recommended courses of the home page.
 */
@ActivityScope
public class HomeRecommendationPresenter extends BasePresenter<HomeRecommendationContract.Model, HomeRecommendationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeRecommendationPresenter(HomeRecommendationContract.Model model, HomeRecommendationContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** First page: an empty answer shows the end footer. */
    public void requestHomeRecommendation(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        request(recommended, ptypeId, currentPrice, pageNo, pageSize, false);
    }

    /** Next page: its items are appended. */
    public void requestHomeRecommendationMoreAllList(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        request(recommended, ptypeId, currentPrice, pageNo, pageSize, true);
    }

    private void request(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize, boolean more) {
        mModel.listRecommendedCourse(recommended, ptypeId, currentPrice, pageNo, pageSize)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecommendationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendationEntity entity) {
                        if (entity == null || entity.getContent() == null || entity.getContent().isEmpty()) {
                            mRootView.reCommentEmpty();
                        } else if (more) {
                            mRootView.reCommentMoreList(entity);
                        } else {
                            mRootView.recommendationData(entity);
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
