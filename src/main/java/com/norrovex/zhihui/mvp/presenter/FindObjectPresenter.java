/*
 * Loads pages of lesson items into an injected list that the injected FindClassHourAdapter
 * displays. getListLession asks the model for one page of eight items, filtered by keyword and
 * category. On a refresh the response replaces the list; otherwise it is appended. The adapter is
 * then told whether more pages may follow. currentPage is the state carried between calls, and
 * onDestroy releases references after the base presenter's own cleanup.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.FindObjectContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindClassHourAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindObjectPresenter extends BasePresenter<FindObjectContract.Model, FindObjectContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Next page to request, starting at 1; it advances only inside the success callback, so a
     * failed request retries the same page.
     */
    private int currentPage=1;
    /**
     * The presenter edits this list in place and then calls notifyDataSetChanged, so it must be
     * the same list instance the adapter renders.
     */
    private List<FindClassHourEntity.LessionBean> mData;
    private FindClassHourAdapter mAdapter;

    @Inject
    public FindObjectPresenter(FindObjectContract.Model model, FindObjectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager app,
                               List<FindClassHourEntity.LessionBean> mdata, FindClassHourAdapter madapter) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = image;
        mAppManager = app;
        mData = mdata;
        mAdapter = madapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Page size is fixed at "8", and pullToRefresh resets the page to 1 before the request; for
     * example, a refresh returning 5 items replaces the list, ends load more because 5 < 8, and
     * leaves currentPage at 2.
     */
    public void getListLession(String keyword,String categoryId,boolean pullToRefresh) {
        if(pullToRefresh) {currentPage = 1;}
        mModel.getListLession(keyword,categoryId,currentPage + "", "8")

                .compose(RxUtils.handleResonBodyResult(mRootView,pullToRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<FindClassHourEntity>>(mErrorHandler, mRootView){

                    @Override
                    public void _onNext(BaseJson<FindClassHourEntity> json) {
                        if(pullToRefresh) {
                            // Clearing before addAll makes a refresh replace the list instead of
                            // appending to it, and an empty first page also shows the empty state.
                            mData.clear();
                            if(json.getData().getLession().size()==0){
                                mRootView.showEmpty();
                            }
                        }
                        mData.addAll(json.getData().getLession());
                        if (pullToRefresh) {

                            mAdapter.notifyDataSetChanged();
                            currentPage++;
                            // A short first page means no later page exists, so load more is
                            // closed; a full page of 8 keeps it open.
                            if (json.getData().getLession().size() < 8)
                                mAdapter.loadMoreEnd();
                            else mAdapter.loadMoreComplete();
                        } else {

                            // When loading more, paging stays enabled and the counter still
                            // advances; only a page with no items calls loadNoMoreData.
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                            currentPage++;
                            if (json.getData().getLession().size()==0)
                                mRootView.loadNoMoreData();

                        }
                    }



                });
    }

}
