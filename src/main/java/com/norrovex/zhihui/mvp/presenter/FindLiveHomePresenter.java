/*
 * Loads a paged list of teacher entries into the injected list and adapter, with pull-to-refresh
 * and load-more. getListLession requests pages of 8 and keeps the page number in currentPage. A
 * refresh replaces the list, and a load-more appends to it and inserts only the new rows. The list
 * and adapter are shared with the screen through injection.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindLiveHomeAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindLiveHomePresenter extends BasePresenter<FindLiveHomeContract.Model, FindLiveHomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private List<FindClassHourEntity.TeacherVoBean> mData;
    private FindLiveHomeAdapter mAdapter;
    /**
     * The page number starts at 0 and becomes 1 on the first refresh. It advances only after a
     * successful response, so a failed request asks for the same page again.
     */
    private int currentPage;

    @Inject
    public FindLiveHomePresenter(FindLiveHomeContract.Model model, FindLiveHomeContract.View rootView,
                                 RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader,
                                 AppManager mAppManager, List<FindClassHourEntity.TeacherVoBean> mData,
                                 FindLiveHomeAdapter mAdapter) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mData = mData;
        this.mAdapter = mAdapter;
    }


    public void getListLession(String keyword, boolean pullToRefresh) {
        if (pullToRefresh) {
            currentPage = 1;
        }
        // The keyword, the fixed "3", the page number and the page size "8" are sent as strings.
        // The refresh flag also goes to the RxUtils transformer.
        mModel.getListLession(keyword, "3", "" + currentPage, "8").compose(RxUtils.handleResonBodyResult(mRootView, pullToRefresh)).subscribe(new CustomHandlerSubscriber<BaseJson<FindClassHourEntity>>(mErrorHandler, mRootView) {
            @Override
            public void _onNext(BaseJson<FindClassHourEntity> findClassHourEntityBaseJson) {
                if (pullToRefresh) {
                    mData.clear();
                    // An empty first page tells the view to show its empty state. The list is
                    // still cleared, so old rows disappear.
                    if (findClassHourEntityBaseJson.getData().getTeacherVo().size() == 0)
                        mRootView.showEmpty();
                }
                mData.addAll(findClassHourEntityBaseJson.getData().getTeacherVo());
                if (pullToRefresh) {
                    // A page shorter than 8 means nothing follows. For example, 5 rows move
                    // currentPage to 2 and end load-more.
                    mAdapter.notifyDataSetChanged();
                    currentPage++;
                    if (findClassHourEntityBaseJson.getData().getTeacherVo().size() < 8)
                        mAdapter.loadMoreEnd();
                    else mAdapter.loadMoreComplete();
                } else {
                    int added = findClassHourEntityBaseJson.getData().getTeacherVo().size();
                    // The new rows sit at the end of the list. If 8 rows were added to 8, the list
                    // now holds 16, so the insertion starts at 8 with count 8.
                    mAdapter.notifyItemRangeInserted(mData.size() - added, added);
                    mAdapter.loadMoreComplete();
                    // The page advances even when 0 rows came back, and the view is then told
                    // there is no more data.
                    currentPage++;
                    if (findClassHourEntityBaseJson.getData().getTeacherVo().size() == 0)
                        mRootView.loadNoMoreData();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The list, adapter and model-view pair are not cleared here. Only the four framework
        // references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
