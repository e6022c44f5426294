/*
 * Fetches one promotion item's details by id for a user and shows them, or reports failure to the
 * view. The request passes through the RxUtils transformer bound to the view, and errors go to
 * mErrorHandler. onDestroy clears the injected helpers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PinTuanEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Describe:查看拼团
 **/
@ActivityScope
public class SpellGroupLookPresenter extends BasePresenter<SpellGroupLookContract.Model, SpellGroupLookContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SpellGroupLookPresenter(SpellGroupLookContract.Model model, SpellGroupLookContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the helpers are nulled. Calling promotionItemDetailById
        // afterwards would pass a null handler to the subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void promotionItemDetailById(int id, long userId) {
        // Arguments go out as strings, for example id 8 and userId 100 as "8" and "100".
        mModel.promotionItemDetailById("" + id, "" + userId)
                .compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<PinTuanEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<PinTuanEntity> loginEntity) {
                // Success shows the data and hides loading. Otherwise loadDataFailure runs, and
                // hideLoading is not called here.
                if (loginEntity.isSuccess()) {
                    mRootView.promotionItemDetailById(loginEntity.getData());
                    mRootView.hideLoading();
                } else {
                    mRootView.loadDataFailure();
                }
            }
        });
    }
}
