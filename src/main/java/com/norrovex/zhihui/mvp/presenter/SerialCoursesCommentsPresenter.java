/*
 * Loads and posts comments for a course as a paged list. getCourseEval fetches one page into mData
 * and tells the adapter whether more pages remain. saveCourseEval posts a comment and then reloads
 * the first page into the same list. Both paths share pageNo, the next page to request, which
 * moves forward only after a full page of CommonConstant.PAGE_COUNT items arrives. mData is edited
 * in place and each edit is followed by mAdapter.notifyDataSetChanged. onDestroy nulls the adapter
 * and list together with the other injected references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SerialCoursesCommentsPresenter extends BasePresenter<SerialCoursesCommentsContract.Model, SerialCoursesCommentsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private PointPlayCommentsAdapter mAdapter;
    private List<PointPlayCommentsEntity> mData;

    @Inject
    SerialCoursesCommentsPresenter(SerialCoursesCommentsContract.Model model, SerialCoursesCommentsContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager, PointPlayCommentsAdapter mAdapter, List<PointPlayCommentsEntity> mData) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = mAdapter;
        this.mData = mData;
    }


    /**
     * Next page to request. It starts at 1, is reset to 1 by a pull refresh or after a save, and
     * is incremented only when a response holds a full page.
     */
    private int pageNo = 1;

    public void getCourseEval(String token, String courseId, String sourceType, boolean isPullRefresh) {
        // A pull refresh restarts from the first page. A load-more call keeps the current pageNo,
        // which the previous full page already advanced.
        if (isPullRefresh) pageNo = 1;
        // Milliseconds since the epoch, sent to the model with this request.
        long timestamp = new Date().getTime();
        mModel.getCourseEval(token, timestamp, courseId, pageNo, CommonConstant.PAGE_COUNT, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView, isPullRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<PointPlayCommentsEntity>> courseListEntityBaseJson) {
                        // Appends only on a load-more past the first page; a refresh or first-page
                        // load replaces the list instead. With a page size of 10 and pageNo 2, a
                        // reply of 10 items is appended, loadMoreComplete runs and pageNo becomes
                        // 3. A reply of 4 items is appended, and loadMoreEnd stops paging with
                        // pageNo left at 2.
                        if (!isPullRefresh && pageNo != 1) {
                            mData.addAll(courseListEntityBaseJson.getData());
                            // A page shorter than PAGE_COUNT is treated as the last one: load-more
                            // ends and pageNo stays where it is.
                            if (courseListEntityBaseJson.getData().size() < CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        } else {
                            mData.clear();
                            mData.addAll(courseListEntityBaseJson.getData());
                            if (courseListEntityBaseJson.getData().size() < CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }

                        }
                        // Runs after both branches, so the adapter redraws whether the list was
                        // appended to or replaced.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Posts a comment, then reloads the list. The save goes out with the given t, userId, pid and
     * targetId. The reload uses coursesId rather than courseId, so callers must pass the id whose
     * comments should be shown. A save reply that reports failure still continues into the reload,
     * because doOnNext only reports it to the view.
     */
    public void saveCourseEval(String token, long t, String userId, String courseId, String sourceType, String content, String pid, String targetId, String coursesId) {
        mModel.saveCourseEval(token, t, userId, courseId, sourceType, content, pid, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseJson<PointPlayCommentsEntity>>() {
                    @Override
                    public void accept(BaseJson<PointPlayCommentsEntity> courseListEntityBaseJson) throws Exception {
                        // This runs on the main thread because of the preceding observeOn, which
                        // is needed since it touches the view. clearEdit is called whether or not
                        // the save succeeded.
                        if (!courseListEntityBaseJson.isSuccess()) {
                            mRootView.onSaveCourseEvalFail(courseListEntityBaseJson.getInfo());
                        }
                        mRootView.clearEdit();
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<BaseJson<PointPlayCommentsEntity>, ObservableSource<BaseJson<List<PointPlayCommentsEntity>>>>() {
                    @Override
                    public ObservableSource<BaseJson<List<PointPlayCommentsEntity>>> apply(BaseJson<PointPlayCommentsEntity> pointPlayCommentsEntityVideosEntity) throws Exception {
                        // Paging restarts so the reload fetches the first page of 10. The onNext
                        // below advances pageNo after a full page.
                        pageNo = 1;
                        // Fresh timestamp for the reload, separate from the t used by the save.
                        long timestamp = new Date().getTime();
                        // Runs on an io thread because of the observeOn before flatMap. coursesId
                        // + "" turns a null id into the text "null" rather than passing null.
                        return mModel.getCourseEval(token, timestamp, coursesId + "", pageNo, CommonConstant.PAGE_COUNT, sourceType);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(mErrorHandler) {
                    // Unlike getCourseEval, this path uses an ErrorHandleSubscriber bound to the
                    // view's lifecycle through RxLifecycleUtils, so results stop being delivered
                    // once that lifecycle ends.
                    @Override
                    public void onNext(BaseJson<List<PointPlayCommentsEntity>> listBaseJson) {
                        // Replaces the list with the reloaded first page and updates the
                        // load-more state as a refresh does.
                        mData.clear();
                        mData.addAll(listBaseJson.getData());
                        if (listBaseJson.getData().size() < CommonConstant.PAGE_COUNT) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
               });
    }


    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        // Releases the adapter and list along with the other injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mData = null;
    }
}
