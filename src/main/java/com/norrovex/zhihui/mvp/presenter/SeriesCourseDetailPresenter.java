/*
 * Drives the series course detail screen with three requests: loading the detail, adding a
 * favorite and removing one. Each request forwards its response to a matching view method. The
 * error handler, application, image loader and app manager are field-injected rather than passed
 * to the constructor, so they are set only after it returns and cannot be used inside it. The
 * detail and add-favorite calls go through RxUtils.handleResonBodyResult and
 * CustomHandlerSubscriber, while delFavorite subscribes with a plain Observer on fixed schedulers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SeriesCourseDetailPresenter extends BasePresenter<SeriesCourseDetailContract.Model, SeriesCourseDetailContract.View> {
    /**
     * Field-injected: set by the factory right after construction and cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SeriesCourseDetailPresenter(SeriesCourseDetailContract.Model model, SeriesCourseDetailContract.View rootView
    ) {
        super(model, rootView);
    }

    /**获取系列课程详情
     *
     * @param courseId
     * @param userId
     */
    public void getSeriesDetailLesson(String courseId, String userId) {
        // Only the detail data reaches the view; the response's info text is not used.
        mModel.getSeriesDetailLesson(courseId, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<CourseDetailEntity>>(mErrorHandler, mRootView) {

                    @Override
                    public void _onNext(BaseJson<CourseDetailEntity> seriesListEntityBaseJson) {
                        mRootView.loadData(seriesListEntityBaseJson.getData());
                    }
                });

    }

    /**添加到我的收藏
     */
    public void addFav(String userId, String courseId,
            String type,
            String content,
            String isBack) {
        // All five arguments are passed to the model unchanged.
        mModel.addFav(userId, courseId, type, content, isBack)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<Integer>>(mErrorHandler, mRootView) {

                    @Override
                    public void _onNext(BaseJson<Integer> seriesListEntityBaseJson) {
                        // intValue() unboxes the returned Integer, so a null data field throws
                        // here instead of reaching the view. The view also receives the response's
                        // info text.
                        mRootView.addFav(seriesListEntityBaseJson.getData().intValue(),seriesListEntityBaseJson.getInfo());

                    }
                });

    }

    /**取消我的收藏
     *
     * @param favoriteId
     */
    public void delFavorite(String favoriteId) {
        // This call uses plain schedulers instead of RxUtils. Errors are passed to the error
        // handler in onError. Every response that
        // does arrive is passed to delFav with its info.
        mModel.delFavorite(favoriteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    // The Disposable is discarded and the chain has no lifecycle binding, so this
                    // request runs to completion independently of the view.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> collectListEntityBaseJson) {
                        mRootView.delFav(collectListEntityBaseJson.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check covers errors that arrive after onDestroy has cleared
                        // mErrorHandler; such errors are then dropped.
                        if (mErrorHandler != null) {
                            mErrorHandler.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        // Clears the four field-injected references after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
