/*
 * Presenter for the all-teachers list. listAllTeacher requests one page of teachers by number and
 * appends the results to the constructor-injected mData list. It then tells the injected adapter
 * which rows changed and whether more pages remain. currentPage carries the paging state between
 * calls: a refresh sets it to 1 and each response that arrives advances it.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AllTeacherContract;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.ui.adapter.AllTecherAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描述：全部教师
 */
@ActivityScope
public class AllTeacherPresenter extends BasePresenter<AllTeacherContract.Model, AllTeacherContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private List<AllTeacherEntity> mData;
    private AllTecherAdapter mAdapter;

    /**
     * Defaults to 0, so a load-more call made before any refresh requests page "0".
     */
    private int currentPage;

    @Inject
    public AllTeacherPresenter(AllTeacherContract.Model model, AllTeacherContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager, List<AllTeacherEntity> list, AllTecherAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        mData = list;
        mAdapter = adapter;
    }


    public void listAllTeacher(final boolean pullToRefresh) {
        if (pullToRefresh) currentPage = 1;
        // Only the page number is sent, and the size checks below use their own thresholds.
        mModel.listAllTeacher(currentPage + "")
                .compose(RxUtils.handleResonBodyResult(mRootView, pullToRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<AllTeacherEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<AllTeacherEntity>> response) {
                        if (pullToRefresh) {
                            mData.clear();
                            if (response.getData().size() == 0)
                                mRootView.showEmpty();
                        }
                        mData.addAll(response.getData());
                        if (pullToRefresh) {
                            // A refresh replaced the whole list, so the adapter is told that
                            // everything changed.
                            mAdapter.notifyDataSetChanged();
                            currentPage++;
                            // After a refresh, fewer than 8 items ends paging. With 8 or more,
                            // paging stays open and the page is now 2.
                            if (response.getData().size() < 8)
                                mAdapter.loadMoreEnd();
                            else
                                mAdapter.loadMoreComplete();

                        } else {
                            // New rows start where the old list ended. With 8 rows already shown
                            // and 5 arriving, mData holds 13, so the range starts at 13 - 5 = 8
                            // and spans 5 rows.
                            mAdapter.notifyItemRangeInserted(mData.size() - response.getData().size(), response.getData().size());
                            mAdapter.loadMoreComplete();
                            currentPage++;
                            // On load-more a page of 4 or fewer items ends paging, while 5 or more
                            // keeps it open.
                            if (response.getData().size() <= 4)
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
