/*
 * Loads a paged list of users that match a keyword into an injected list and adapter. A refresh
 * clears the list and fetches page 1. A load-more fetches the page after pageNo and appends it.
 * Each successful response changes mData and then notifies mAdapter, so the rows shown follow
 * mData only if the adapter is backed by that same list. A page with fewer than 8 entries is
 * treated as the last one.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CourseGivingContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;
import com.norrovex.zhihui.mvp.ui.adapter.GivingUserAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseGivingPresenter extends BasePresenter<CourseGivingContract.Model, CourseGivingContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * The adapter and list come from injection and are shared with whatever else received them, so
     * changes made here are visible there.
     */
    private GivingUserAdapter mAdapter;
    private List<GivingUserEntity> mData;

    /**
     * One-based page number of the last page received. It is reset to 1 on refresh and raised by
     * one for each load-more page that arrives.
     */
    private int pageNo;

    @Inject
    public CourseGivingPresenter(CourseGivingContract.Model model, CourseGivingContract.View rootView, RxErrorHandler handler, Application applicationn, ImageLoader iloader, AppManager manager, GivingUserAdapter adapter, List<GivingUserEntity> data) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = applicationn;
        this.mImageLoader = iloader;
        this.mAppManager = manager;
        this.mAdapter = adapter;
        this.mData = data;
    }

    /**
     * When hasLoading is true the request is a load-more for pageNo + 1; otherwise it is a refresh
     * for page 1. Example: after pages 1 and 2 have arrived, pageNo is 2 and load-more asks for
     * "3". pageNo starts at 0, so a load-more before any refresh asks for page 1.
     */
    public void givingUser(String keywords,boolean hasLoading) {
        final int requestPage = hasLoading ? pageNo + 1 : 1;

        mModel.givingUser(keywords,""+requestPage)
                .compose(RxUtils.handleResonBodyResult(mRootView, !hasLoading))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<GivingUserEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<GivingUserEntity>> second) {
                        // pageNo changes only when a page arrives. A failed request leaves it
                        // unchanged, so the next load-more asks for the same page again.
                        pageNo = requestPage;
                        if (hasLoading) {
                            mData.addAll(second.getData());
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                            // A short page ends loading, for example 5 entries calls loadMoreEnd.
                            // With exactly 8 entries more may follow, so the next request runs,
                            // and an empty page then ends loading.
                            if (second.getData().size() < 8) {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            // The list is cleared first so a refresh replaces the old rows instead
                            // of appending to them.
                            mData.clear();

                            if (second.getData().size() < 8) {
                                mAdapter.loadMoreEnd();
                            }
                            mData.addAll(second.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Drops the adapter and list along with the framework objects after base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mData = null;
    }
}
