/*
 * Loads courses for one parent-type and type pair page by page into a shared list that the
 * injected adapter displays. listcourseAndLessionByType asks the model for currentPage, runs the
 * reply through RxUtils and a CustomHandlerSubscriber, then replaces the list on pull-to-refresh
 * or appends to it on load-more. currentPage is the only paging state and moves forward only after
 * a page has been applied.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeCourseAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TakeLessonsTabsPresenter extends BasePresenter<TakeLessonsTabsContract.Model, TakeLessonsTabsContract.View> {
    /**
     * Field injection sets these four fields after the constructor returns, so they are still null
     * inside the constructor. They are package-private so TakeLessonsTabsPresenter_MembersInjector
     * can assign them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    private final List<CourseTypeCourseEntity> mData;
    /**
     * One-based page number sent to the model as a decimal string.
     */
    private int currentPage = 1;
    private final CourseTypeCourseAdapter mAdapter;

    @Inject
    public TakeLessonsTabsPresenter(TakeLessonsTabsContract.Model model, TakeLessonsTabsContract.View rootView, List<CourseTypeCourseEntity> data, CourseTypeCourseAdapter adapter) {
        super(model, rootView);
        this.mAdapter = adapter;
        this.mData = data;
    }


    public void listcourseAndLessionByType(String ptypeId, String typeId, boolean pullToRefresh) {
        // A refresh always fetches page 1 again. A load-more reuses the page that the last success
        // left.
        if (pullToRefresh) currentPage = 1;
        mModel.listcourseAndLessionByType(ptypeId, typeId, null, String.valueOf(currentPage))
                .compose(RxUtils.handleResonBodyResult(mRootView, pullToRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<CourseTypeCourseEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<CourseTypeCourseEntity>> json) {
                        if (pullToRefresh) {
                            // The list is cleared first so the refreshed page replaces the old
                            // rows instead of following them.
                            mData.clear();
                            if (json.getData().size() == 0) {
                                mRootView.showEmpty();
                            }
                        }
                        mData.addAll(json.getData());
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                            // On a refresh, fewer than 8 rows ends paging. For example, 5 rows are
                            // shown, loadMoreEnd is called and the page stays 1, while 8 rows move
                            // the page to 2. An empty refresh shows the empty state and also ends
                            // paging.
                            if (json.getData().size() < 8) mAdapter.loadMoreEnd();
                            else {
                                mAdapter.loadMoreComplete();
                                currentPage++;
                            }
                        } else {
                            // The insert starts at the old size. With 8 rows held and 5 new, mData
                            // becomes 13 and rows 8 to 12 are announced.
                            mAdapter.notifyItemRangeInserted(mData.size() - json.getData().size(), json.getData().size());
                            mAdapter.loadMoreComplete();
                            currentPage++;
                            if (json.getData().size() == 0) {
                                mAdapter.loadMoreEnd();
                            }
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
