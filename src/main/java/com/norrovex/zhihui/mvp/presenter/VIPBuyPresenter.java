/*
 * Loads VIP purchase options for the VIP buy screen. vipBuy asks the model for room VIP items for
 * a shop and a user, and passes the data of a successful response straight to the view. Response
 * handling and errors go through RxUtils.handleResonBodyResult and CustomHandlerSubscriber with
 * the injected error handler and the view. onDestroy releases the injected services after the base
 * cleanup.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.VIPBuyContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.VIPSpecificationsEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VIPBuyPresenter extends BasePresenter<VIPBuyContract.Model, VIPBuyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VIPBuyPresenter(VIPBuyContract.Model model, VIPBuyContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each call starts its own request, and the view's vipBuyData is called once per successful
     * response, so calling this twice can update the view twice.
     */
    public void vipBuy(long myUserId, String shopId) {
        // The model takes shopId first and myUserId second, the reverse of this method's
        // parameters. String concatenation turns myUserId 42 into "42" and a null shopId into
        // "null".
        mModel.listRoomVipItem("" + shopId, ""+ myUserId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<VIPSpecificationsEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<VIPSpecificationsEntity> buyVIP) {
                        // Only the payload from getData() reaches the view; the BaseJson wrapper
                        // itself is not passed on.
                        mRootView.vipBuyData(buyVIP.getData());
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
