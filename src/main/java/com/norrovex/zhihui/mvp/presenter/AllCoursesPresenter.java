/*
 * Presenter for the class-hour list. getListLession pages through the model's results eight at a
 * time, appends them to the injected mData list and drives the injected adapter's load-more state.
 * currentPage is the only paging state: a refresh resets it to 1 and each response that arrives
 * advances it. mData and mAdapter are field-injected after construction, so they are null inside
 * the constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AllCoursesContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描述：课时列表
 */
@ActivityScope
public class AllCoursesPresenter extends BasePresenter<AllCoursesContract.Model, AllCoursesContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    List<FindClassHourEntity.DataListBean> mData;
    @Inject
    AllCoursesadapter mAdapter;
    /**
     * Page number for the next request. It starts at 1, so a first load-more without a refresh
     * asks for page 1.
     */
    private int currentPage = 1;

    @Inject
    public AllCoursesPresenter(AllCoursesContract.Model model, AllCoursesContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;

    }

    /**
     * 查询机构下的所有课时
     *
     * @param keyword
     * @param pullToRefresh
     */
    public void getListLession(String keyword, final boolean pullToRefresh) {
        if (pullToRefresh) currentPage = 1;
        // The page size is sent as "8", and the size checks below compare against the same 8.
        mModel.getListLession(keyword, "0", currentPage + "", "8")
                .compose(RxUtils.handleResonBodyResult(mRootView, pullToRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<FindClassHourEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<FindClassHourEntity> fiveResponse) {
                        if (pullToRefresh) {
                            mData.clear();
                            // An empty first page shows the empty state and still falls through,
                            // so the adapter ends load-more below because 0 is less than 8.
                            if (fiveResponse.getData().getDataList().size() == 0)
                                mRootView.showEmpty();
                        }
                        mData.addAll(fiveResponse.getData().getDataList());
                        if (pullToRefresh) {
                            // After a refresh the page goes from 1 to 2. A full page of 8 items
                            // leaves load-more open, and a short page, such as 5 items, marks the
                            // end.
                            currentPage++;
                            if (fiveResponse.getData().getDataList().size() < 8)
                                mAdapter.loadMoreEnd();
                            else
                                mAdapter.loadMoreComplete();

                        } else {
                            mAdapter.loadMoreComplete();
                            // The page advances only when a response arrives. After a
                            // failure it stays the same, so a retry asks for the same page.
                            currentPage++;
                            // On load-more only an empty page ends paging. A page of 3 items keeps
                            // it open, and the next request that returns 0 items closes it.
                            if (fiveResponse.getData().getDataList().size() == 0)
                                mAdapter.loadMoreEnd();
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
