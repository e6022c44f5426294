/*
 * Presenter for QuPinTuanContract that drives an order and payment flow. seriesSaveOrder creates
 * an order, wxPrepayInApp requests prepay data, doWxPayBack reports a finished payment, and
 * appPayByWallet pays with a wallet password. Each method calls the model and sends the response
 * through the shared RxUtils transformers or a scheduler chain built by hand. Stream errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. seriesSaveOrder reports failed
 * results through loadFailure, the two wx calls drop them silently, and appPayByWallet forwards
 * the info text whether or not the call succeeded.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class QuPinTuanPresenter extends BasePresenter<QuPinTuanContract.Model, QuPinTuanContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QuPinTuanPresenter(QuPinTuanContract.Model model, QuPinTuanContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Methods should not be called after this runs, because the error handler they pass to their
     * subscriber is null by then.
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
     * Every numeric argument is sent as its decimal string, e.g. userId 42 becomes "42" and
     * bgId 0 becomes "0".
     */
    public void seriesSaveOrder(long userId, int lessionId, int courseId, int groupId, int bgId, int refers,
                                String promotions, int giftUserId) {
        mModel.seriesSaveOrder(userId + "", lessionId + "", courseId + "", groupId + "", bgId + "", refers + "",
                promotions, giftUserId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SeriesPayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SeriesPayEntity> json) {
                        // Only a successful response that carries data reaches the view. Both an
                        // unsuccessful response and a successful one with null data end in
                        // loadFailure, and hideLoading is called only on the success path.
                        if (json.isSuccess()) {
                            if (json.getData() != null) {
                                mRootView.seriesSaveOrder(json.getData());
                                mRootView.hideLoading();
                            } else {
                                mRootView.loadFailure();
                            }
                        } else {
                            mRootView.loadFailure();
                        }
                    }
                });
    }

    public void wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        mModel.wxPrepayInApp(orderId, body, couponId, tradeType)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WxChatPayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WxChatPayEntity> json) {
                        // A failed or empty prepay response is dropped without telling the view,
                        // so the caller gets no callback in that case.
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.wxPrepayInApp(json.getData());
                        }
                    }
                });
    }

    public void doWxPayBack(String orderNo, double price) {
        // The price goes through double-to-string, so 12.5 becomes "12.5" and 10 becomes "10.0".
        mModel.doWxPayBack(orderNo, price + "")
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // Only a successful response triggers wxPaySuccess, and any other result
                        // leaves the view without a callback.
                        if (json.isSuccess()) {
                            mRootView.wxPaySuccess();
                        }
                    }
                });
    }

    public void appPayByWallet(long userId, String payPas, String payId,
                               String productName, String promotionItemId, String handlePromotionIds) {
        // This chain is built by hand rather than through RxUtils so it can show and hide the pay
        // dialog. Subscription travels upstream: the later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread, and the earlier subscribeOn(io) moves the model
        // call onto an io thread.
        mModel.appPayByWallet(userId + "", payPas, payId, productName, promotionItemId, handlePromotionIds)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showAppPayDilog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideAppPayDialog();
                    }
                })
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> bindMobleJsonBaseJson) {
                        // The info text is forwarded without an isSuccess check, so the view has
                        // to tell success from failure on its own.
                        mRootView.appPayByWallet(bindMobleJsonBaseJson.getInfo());
                    }
                });
    }
}
