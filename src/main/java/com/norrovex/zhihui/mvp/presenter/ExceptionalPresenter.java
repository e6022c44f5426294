/*
 * Presenter for a payment screen that offers wallet payment, saving a payment record and preparing
 * an in-app WeChat Pay order. Every method calls the model and reports back to the view. The
 * wallet and prepay calls build their own thread switching, retry and progress display, and they
 * tie the stream to the view's lifecycle. savePay uses the shared response handling in RxUtils and
 * CustomHandlerSubscriber instead. All collaborators come in through the constructor, and
 * onDestroy drops them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ExceptionalContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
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
public class ExceptionalPresenter extends BasePresenter<ExceptionalContract.Model, ExceptionalContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExceptionalPresenter(ExceptionalContract.Model model, ExceptionalContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 钱包支付
     */
    public void appPayByWallet(long userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds) {
        // The long userId becomes its decimal text, so 42 becomes "42". RetryWithDelay
        // resubscribes to the request up to 3 times, waiting 2 seconds between tries.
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        // The info text is forwarded whether or not the response reports success.
                        mRootView.appPayByWallet(stringBaseJson.getInfo());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the shared error handler first. The view then gets the
                        // fixed failure text, so it receives a message on either path.
                        super.onError(t);
                        mRootView.appPayByWallet("支付失败");
                    }
                });

    }

    public void savePay(String fee, long userId, String targetId, String targetName, String targetUserId) {
        // userId becomes its decimal string. The fixed "7" and the null last argument are passed
        // as they stand.
        mModel.savePay(fee, userId + "", targetId, targetName, "7", "" + targetUserId, null)
                .compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new CustomHandlerSubscriber<BaseJson<ExceptionalEntity>>(mErrorHandler, mRootView) {
            @Override
            public void _onNext(BaseJson<ExceptionalEntity> exceptionalEntityBaseJson) {
                // Only the data payload reaches the view. Errors and the progress state are
                // handled by the RxUtils transformer and CustomHandlerSubscriber.
                mRootView.savePay(exceptionalEntityBaseJson.getData());
            }
        });
    }

    public void wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        // This uses the same retry and thread layout as the wallet payment, so the loading view
        // appears once on the main thread and retries do not show it again.
        mModel.wxPrepayInApp(orderId, body, couponId, tradeType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WxChatPayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WxChatPayEntity> baseJson) {
                        // A response that fails the success check or has no data is dropped
                        // silently, and the view hears nothing.
                        if (baseJson.isSuccess() && baseJson.getData() != null)
                            mRootView.wxPrepayInApp(baseJson.getData());
                    }
                });
    }

}
