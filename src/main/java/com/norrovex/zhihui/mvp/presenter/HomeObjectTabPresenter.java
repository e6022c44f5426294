/*
 * Fetches a page of recommended courses through one model call, listRecommendedCourse, used in
 * three ways. The initial load shows and hides loading and sends an empty page to homeObjectEmpty.
 * The refresh passes every result straight to homeObjectRefresh. The load-more sends both an empty
 * page and a failed request to homeObjectEmpty. All three pass their string arguments through
 * unchanged, retry up to 3 times 2 seconds apart, deliver on the main thread and stop once the
 * view's lifecycle ends.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.mvp.contract.HomeObjectTabContract;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomeObjectTabPresenter extends BasePresenter<HomeObjectTabContract.Model, HomeObjectTabContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeObjectTabPresenter(HomeObjectTabContract.Model model, HomeObjectTabContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Initial load. All paging values travel as strings, e.g. pageSize "10", pageNo "1".
     */
    public void requestHomeObjectData(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        // doFinally also runs when the subscription is disposed, for example by the lifecycle
        // binding, so hideLoading still runs if the view goes away mid-request.
        mModel.listRecommendedCourse(recommended, ptypeId, currentPrice, pageNo, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecommendationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendationEntity data) {
                        // A page whose content list has size 0 goes to homeObjectEmpty in place of
                        // homeObjectData.
                        if (data.getContent().size() != 0) {
                            mRootView.homeObjectData(data);
                        } else {
                            mRootView.homeObjectEmpty();
                        }
                    }
                });
    }

    /**
     * Unlike the initial load, this shows no loading indicator and does no empty check, so an
     * empty page still reaches homeObjectRefresh.
     */
    public void requestHomeObjectDataRefresh(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        mModel.listRecommendedCourse(recommended, ptypeId, currentPrice, pageNo, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecommendationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendationEntity data) {
                        mRootView.homeObjectRefresh(data);
                    }
                });
    }

    /**
     * Shows no loading indicator; the caller supplies the next pageNo.
     */
    public void requestHomeObjectDataMoreList(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        mModel.listRecommendedCourse(recommended, ptypeId, currentPrice, pageNo, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecommendationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendationEntity data) {
                        // An empty page reports homeObjectEmpty, the same call used after a
                        // failure.
                        if (data.getContent().size() != 0) {
                            mRootView.homeObjectMoreListData(data);
                        } else {
                            mRootView.homeObjectEmpty();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the RxErrorHandler deals with the error. The
                        // view then gets homeObjectEmpty, which happens only after the retries are
                        // used up.
                        super.onError(t);
                        mRootView.homeObjectEmpty();
                    }
                });
    }

    /**
     * The base teardown runs before the injected references are nulled.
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
