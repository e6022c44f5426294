/*
 * Loads a home recommendation and turns its ptypes list into a tabbed pager, with one
 * HomeObjectTabFragment and one title per type. homeRecommendationData runs the request off the
 * main thread and passes each result, along with the caller's state, to setData. setData rebuilds
 * the fragments, title and mPageAdapter fields every time it gets a non-empty ptypes list. It then
 * hands the adapter and the tab count to the view. onDestroy drops the injected references,
 * empties and drops the fragment list, and clears the adapter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;
import com.norrovex.zhihui.mvp.model.entity.HomeRecommendation;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.HomeObjectTabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FreeAndChargePresenter extends BasePresenter<FreeAndChargeContract.Model, FreeAndChargeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private PageAdapter mPageAdapter;
    /**
     * Built together in setData, so title[i] is the tab label for fragments.get(i) and both have
     * the same length.
     */
    private ArrayList<Fragment> fragments;
    private String[] title;

    @Inject
    public FreeAndChargePresenter(FreeAndChargeContract.Model model, FreeAndChargeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // fragments stays null until setData has run with a non-empty ptypes list, so onDestroy
        // checks it first.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (mPageAdapter != null) {
            // The adapter is cleared but the field keeps its reference.
            mPageAdapter.clear();
        }

    }

    /**
     * 数据
     *
     * @param userId
     */
    public void homeRecommendationData(String userId, int state) {
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main thread.
        // RetryWithDelay resubscribes up to 3 times, 2 seconds apart, before the error reaches the
        // handler. doAfterTerminate hides loading after completion or error. The lifecycle binding
        // stops delivery once the view's lifecycle ends.
        mModel.homeRecommendationData(userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeRecommendation>(mErrorHandler) {
                    @Override
                    public void onNext(HomeRecommendation data) {
                        // state is not read here; setData passes it unchanged to every tab
                        // fragment.
                        setData(data, state);
                    }
                });
    }

    public void setData(HomeRecommendation data, int state) {
        Gson gson = new Gson();
        // A null or empty ptypes list builds nothing and makes no view call, so the previous
        // adapter and fields stay in place.
        if (data.getPtypes() != null && data.getPtypes().size() != 0) {
            fragments = new ArrayList<>();
            title = new String[data.getPtypes().size()];
            for (int i = 0; i < data.getPtypes().size(); i++) {
                String typeName = data.getPtypes().get(i).getTypeName();
                // The type named "推荐" is labelled "全部" and gets id -1 in place of its own id. For
                // example, ptypes [推荐, T with id 7] yields titles [全部, T] and fragments created
                // with ids -1 and 7.
                if (typeName.equals("推荐")) {
                    title[i] = "全部";
                    //全部
                    long id = data.getPtypes().get(i).getId();
                    HomeObjectTabFragment fragment = HomeObjectTabFragment.newInstance(-1, state);
                    fragments.add(fragment);
                } else {
                    title[i] = typeName;
                    HomeObjectTabFragment fragment = HomeObjectTabFragment.newInstance(data.getPtypes().get(i).getId(), state);
                    fragments.add(fragment);
                }
            }
            // title.length is passed as the tab count and always equals fragments.size().
            mPageAdapter = new PageAdapter(mRootView.getManager(), fragments, title);
            mRootView.setPageAdapter(mPageAdapter, title.length);
        }
    }
}
