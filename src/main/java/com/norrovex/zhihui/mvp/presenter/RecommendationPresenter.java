/*
 * Presenter for RecommendationContract that fills a recommendation list and checks for an app
 * update. recoemnt requests the "singleColumn" data and turns the banner list into
 * RecomentRecyclerEntity rows. It swaps those rows into the injected mData list, refreshes the
 * injected adapter, and then gives the view both the raw data and the rows. appUpload compares the
 * server's version number with the view's versionCode and prompts only when the server's number is
 * higher, and its failures are swallowed. onDestroy drops the injected helpers after the base
 * teardown.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.RecommendationContract;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RecomentEntity;
import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.zhihui.mvp.ui.adapter.RecomentRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 推荐页Presenter
 */

@ActivityScope
public class RecommendationPresenter extends BasePresenter<RecommendationContract.Model, RecommendationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private RecomentRecyclerAdapter mAdapter;
    /**
     * Package-private list received through injection. recoemnt changes its contents in place and
     * never replaces the reference, so any holder of the same list sees the new rows.
     */
    List<RecomentRecyclerEntity> mData;

    @Inject
    public RecommendationPresenter(RecommendationContract.Model model, RecommendationContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager,
            RecomentRecyclerAdapter mAdapter, List<RecomentRecyclerEntity> mData) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mAdapter = mAdapter;
        this.mData = mData;
    }

    public void recoemnt() {
        mModel.recommend("singleColumn")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<RecomentEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<RecomentEntity> jsonList) {
                        PPLog.e(jsonList.getInfo() + "---" + jsonList.getData().getLunbo().size());
                        List<RecomentRecyclerEntity> entities = new ArrayList<>();
                        // Each banner except the last becomes a row of type 1 holding its image
                        // URL and module URL. For 4 banners, indices 0 to 2 are added and index 3
                        // is skipped, which gives 3 rows. A single banner gives no rows, and mData
                        // is still cleared.
                        for(int i=0;i<jsonList.getData().getLunbo().size();i++){
                            RecomentEntity.LunboBean b = jsonList.getData().getLunbo().get(i);
                            if(i!=jsonList.getData().getLunbo().size()-1)
                            entities.add(new RecomentRecyclerEntity(b.getImgUrl(),b.getModuleUrl(),1));
                        }
                        // The list is updated before notifyDataSetChanged, so the adapter is told
                        // about the change only after it has happened.
                        mData.clear();
                        mData.addAll(entities);
                        mAdapter.notifyDataSetChanged();
                        mRootView.recommend(jsonList.getData(),entities);
                    }
                });
    }

    public void appUpload(String product, String number) {
        mModel.appUpload(product, number)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppLoadEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AppLoadEntity> jsonBaseJson) {
                        if (jsonBaseJson.isSuccess() && jsonBaseJson.getData() != null) {
                            // The server's number is parsed as an int and compared with the
                            // installed versionCode. A server value of "12" against 11 prompts an
                            // update, while "12" against 12 or 13 does nothing.
                            int serviceVersion = Integer.parseInt(jsonBaseJson.getData().getNumber());
                            if (mRootView.versionCode() < serviceVersion) {
                                mRootView.appUpload(jsonBaseJson.getData());
                            }
                        }
                    }

                    // update check errors are ignored
                    @Override
                    public void onError(Throwable t) {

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
