/*
 * Requests a list of poster share items from the model and sends the outcome to the view. A
 * successful response with items goes to shareData, followed by hideLoading. A successful response
 * with a null or empty list goes to showEmpty. A failure goes to the RxErrorHandler and then
 * hideLoading. onDestroy drops the injected references after the base teardown.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.GeneralizeContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ShareEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GeneralizePresenter extends BasePresenter<GeneralizeContract.Model, GeneralizeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GeneralizePresenter(GeneralizeContract.Model model, GeneralizeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 列表
     */
    public void requestData(long userId, int sourceId, int posterType, int sourceType, String url) {
        // Numbers are turned into strings by concatenation, e.g. userId 12 and sourceId 1 become "12" and
        // "1". url is passed unchanged.
        mModel.listPosterItemTo(userId + "", sourceId + "", posterType + "", sourceType + "", url)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ShareEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ShareEntity>> data) {
                        // When isSuccess() is false, onNext makes no view call at all.
                        if (data.isSuccess()) {
                            List<ShareEntity> data1 = data.getData();
                            // A null list and an empty list are both shown as empty.
                            if (data1 == null || data1.size() == 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.shareData(data1);
                                mRootView.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the RxErrorHandler deals with the error, and
                        // only then is loading hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
