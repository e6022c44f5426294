/*
 * Loads a user's study classes page by page from the model and keeps a shared list and its adapter
 * in step with the results. getNewStudyClass asks the model for page pageNo. On success it either
 * replaces the list (on refresh or the first page) or appends to it (on load more), then tells the
 * adapter whether more pages may follow. The page counter persists in the presenter between calls,
 * and onDestroy drops the injected services.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ClassListContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassListAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ClassListPresenter extends BasePresenter<ClassListContract.Model, ClassListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    List<ClassInfoEntity> data;
    ClassListAdapter mAdapter;
    /**
     * The next page to request. It starts at 1 and only moves forward after a full page arrives.
     */
    private int pageNo = 1;

    @Inject
    public ClassListPresenter(ClassListContract.Model model, ClassListContract.View rootView,
                              ClassListAdapter adapter, List<ClassInfoEntity> list) {
        super(model, rootView);
        this.data = list;
        this.mAdapter = adapter;
    }

    public void getNewStudyClass(String token, String userId, boolean isPullRefresh) {
        if (isPullRefresh) pageNo = 1;
        mModel.getNewStudyClass(token, userId, pageNo, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<ClassInfoEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<ClassInfoEntity>> baseJson) {
                        // pageNo is read when the response arrives. It is 1 here for a first load
                        // even without a pull refresh, and that case also clears the list.
                        if (isPullRefresh || pageNo == 1) {
                            data.clear();
                            data.addAll(baseJson.getData());
                            // A full page means loading may go on. If PAGE_COUNT items come back,
                            // pageNo moves from 1 to 2. A later call with isPullRefresh false that
                            // gets fewer items appends them, ends load-more on the adapter and
                            // leaves pageNo at 2.
                            if (baseJson.getData().size() < CommonConstant.PAGE_COUNT)
                                mAdapter.loadMoreEnd();
                            else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                            mRootView.getNewStudyClassSuc();
                        } else {//上拉加载更多
                            data.addAll(baseJson.getData());
                            if (baseJson.getData().size() < CommonConstant.PAGE_COUNT) mAdapter.loadMoreEnd();
                            else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }

                        }
                        mAdapter.notifyDataSetChanged();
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
