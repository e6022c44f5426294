/*
 * Drives the payment screen: each public method sends one order or payment request through the
 * model, wraps the returned stream with an RxUtils transformer that takes the view, and hands the
 * response's data to one matching view callback. Every subscription is a CustomHandlerSubscriber
 * built from mErrorHandler and the view, so errors and the view's reaction share one path.
 * wxPrepayInApp and appPayByWallet pass a CustomShowLoading hook that calls their own view loader,
 * doWxPayBack uses handleNoLoadingResonBodyResult, and the other two use handleResonBodyResult.
 * The methods share no state beyond the injected handler and the view.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PayContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the activity component, so one presenter serves all payment calls from that activity.
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown before nulling the four stored references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 系列课下单
     *
     * @param userId
     * @param lessionId
     * @param courseId
     * @param groupId
     * @param bgId
     * @param refers
     * @param promotions
     * @param giftUserId
     */
    public void seriesSaveOrder(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId) {

        // Every argument except promotions is prefixed with "", so a null reaches the model as the
        // text "null". A null promotions is passed through as null.
        mModel.seriesSaveOrder("" + userId, "" + lessionId, "" + courseId, "" + groupId, "" + bgId, "" + refers, promotions, "" + giftUserId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<SeriesPayEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<SeriesPayEntity> seriesPayEntityBaseJson) {
                        // Only the data part of the response reaches the view; the surrounding
                        // BaseJson wrapper is dropped here.
                        mRootView.coursesOrder(seriesPayEntityBaseJson.getData());
                    }
                });
    }


    /**
     * All four arguments go to the model unchanged, so a null stays null here instead of becoming
     * the text "null" as in the other methods.
     */
    public void wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        mModel.wxPrepayInApp(orderId, body, couponId, tradeType)
                .compose(RxUtils.handleResonBodyCustomShowLoadingResult(mRootView, new RxUtils.CustomShowLoading() {
                    @Override
                    public void showLoading() {
                        // When the transformer invokes this hook, the view's WeChat-specific
                        // loading state is shown for this request.
                        mRootView.wechatLoading();

                    }
                }))
                .subscribe(new CustomHandlerSubscriber<BaseJson<WxChatPayEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<WxChatPayEntity> wxChatPayEntity) {
                        // The WxChatPayEntity inside the response is passed to wechatOrder.
                        mRootView.wechatOrder(wxChatPayEntity.getData());

                    }
                });
    }


    /**
     * price is turned into Java's double text before sending: 12.5 becomes "12.5" and 30 becomes
     * "30.0", and the model receives that exact string.
     */
    public void doWxPayBack(String orderNo, double price) {
        mModel.doWxPayBack(orderNo, "" + price)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> s) {
                        // The response's String data is passed on to wechatPaySuccess.
                        mRootView.wechatPaySuccess(s.getData());
                    }

                });
    }

    /**
     * userId is turned into decimal text, for example 1001 becomes "1001"; payPas and the other
     * arguments go to the model exactly as given.
     */
    public void appPayByWallet(long userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds) {
        mModel.appPayByWallet("" + userId, payPas, payId, productName, promotionItemId, handlePromotionIds)
                .compose(RxUtils.handleResonBodyCustomShowLoadingResult(mRootView, new RxUtils.CustomShowLoading() {
                    @Override
                    public void showLoading() {
                        // When the transformer invokes this hook, the view's wallet loading state
                        // is shown instead of the WeChat one.
                        mRootView.yueLoading();
                    }
                }))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> s) {
                        // The response's String data goes to yueSuccess.
                        mRootView.yueSuccess(s.getData());
                    }

                });
    }


    /**
     * fee goes to the model as given, while userId is converted to decimal text, so 1001 becomes
     * "1001".
     */
    public void savePay(String fee, long userId, String targetId, String targetName, String targetUserId, String extra1) {
        // The fifth argument is fixed at "11" for every call. targetUserId is already a String, so
        // the "" prefix only turns a null into "null".
        mModel.savePay(fee, "" + userId, targetId, targetName, "11", "" + targetUserId, extra1)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<ExceptionalEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<ExceptionalEntity> exceptionalEntityBase) {
                        // The ExceptionalEntity data goes to the view's savePay callback, a view
                        // method that shares this presenter method's name.
                        mRootView.savePay(exceptionalEntityBase.getData());
                    }

                });

    }


}
