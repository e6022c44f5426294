/*
 * Loads a course's lesson hours page by page into a list and an adapter that are injected with the
 * presenter. Each successful non-empty page is appended to that list and the adapter is told to
 * redraw, so pages add up across calls instead of replacing each other. The view's loading, empty
 * and content states are chosen from the reply and from whether rows are already held. onDestroy
 * drops the list, the adapter and the helpers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.LesstionHourAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CourseDetailClassHourPresenter extends BasePresenter<CourseDetailClassHourContract.Model, CourseDetailClassHourContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Grows by one page for each successful non-empty reply; nothing in this class clears it, so
     * each call adds to the rows from earlier pages.
     */
    private List<LessonHourEntity> mLesstionHourData;
    private LesstionHourAdapter mAdapter;

    @Inject
    public CourseDetailClassHourPresenter(CourseDetailClassHourContract.Model model, CourseDetailClassHourContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, List<LessonHourEntity> lesstionHourData, LesstionHourAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mLesstionHourData = lesstionHourData;
        this.mAdapter = adapter;
    }

    /**
     * courseId and page are sent as decimal strings; for example, page 2 becomes "2". A reply with
     * success false leaves both the list and the view state unchanged.
     */
    public void requestData(int courseId, int page) {
        mModel.listLessionPageByCourseId(String.valueOf(courseId), String.valueOf(page))
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LessonHourEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LessonHourEntity>> response) {
                        if (response.isSuccess()) {
                            // An empty page shows the empty state only when no rows have been
                            // appended yet; otherwise the loaded rows stay visible.
                            if (response.getData() != null && response.getData().size() != 0) {
                                // The list is changed first, so the notify that follows reflects
                                // the new rows.
                                mLesstionHourData.addAll(response.getData());
                                mAdapter.notifyDataSetChanged();
                                mRootView.hideLoading();
                            } else if (mLesstionHourData.isEmpty()) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike an empty page, a failed request shows the empty state even when
                        // rows from earlier pages are loaded.
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected list and adapter together with the helpers once the presenter
        // ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mLesstionHourData = null;
    }
}
