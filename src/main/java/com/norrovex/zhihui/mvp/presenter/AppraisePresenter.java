/*
 * Fetches evaluation pages for a lesson or a course from the model and hands each page to the
 * view, with separate entry points for a first page and for later pages. The lesson methods build
 * their own pipeline: the request runs on an io thread, is retried on failure, delivers on the
 * main thread and is bound to the view's lifecycle. The course methods hand that setup to
 * RxUtils.handleResult. All four send errors through the shared RxErrorHandler. A first-page call
 * with no data tells the view it failed, while a later-page call with no data does nothing, so the
 * view keeps the items it already shows.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AppraiseContract;
import com.norrovex.zhihui.mvp.model.entity.AppraiseEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AppraisePresenter extends BasePresenter<AppraiseContract.Model, AppraiseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppraisePresenter(AppraiseContract.Model model, AppraiseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Loads one page of lesson evaluations; pageNum goes to the model unchanged, so any paging
     * arithmetic is the caller's job.
     */
    public void requestAppraise(int id, int pageNum) {
        mModel.listLessionEval(id, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AppraiseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<AppraiseEntity>> listBaseJson) {
                        List<AppraiseEntity> list = listBaseJson.getData();
                        // A null list and an empty list are treated alike: both report failure
                        // instead of showing an empty page.
                        if (list == null || list.size() == 0)
                            mRootView.listLessionEvalDataFailure();
                        else
                            mRootView.listLessionEvalData(list);
                    }

                });
    }

    /**
     * Sends the same request as requestAppraise, but is meant for appending a later page to the
     * items already shown.
     */
    public void loadMoreData(int id, int pageNum) {
        mModel.listLessionEval(id, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AppraiseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<AppraiseEntity>> listBaseJson) {
                        List<AppraiseEntity> list = listBaseJson.getData();
                        // An empty later page is taken as the end of the data and ignored, so the
                        // view gets no callback at all in that case.
                        if (list == null || list.size() == 0)
                            return;
                        else
                            mRootView.loadMoreData(list);
                    }

                });
    }

    public void requestCourseData(int id, int pageNum) {
        // The model takes the ids as decimal strings, so id 7 and pageNum 2 become "7" and "2".
        mModel.listCourseEval(id + "", pageNum + "")
                .compose(RxUtils.handleResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AppraiseEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AppraiseEntity> list) {
                        // An empty course page reports through the same listLessionEvalDataFailure
                        // callback as the lesson path.
                        if (list == null || list.size() == 0)
                            mRootView.listLessionEvalDataFailure();
                        else
                            mRootView.listCourseEval(list);
                    }
                });
    }


    public void requestCourseLoadMoreData(int id, int pageNum) {
        mModel.listCourseEval(id + "", pageNum + "").compose(RxUtils.handleResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AppraiseEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AppraiseEntity> list) {
                        // As in loadMoreData, an empty page ends paging silently.
                        if (list == null || list.size() == 0)
                            return;
                        else
                            mRootView.listCourseEvalLoadMore(list);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base teardown has run, so the destroyed presenter
        // no longer holds the handler, application, loader or manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
