/*
 * Runs the two payment steps of a top-up screen. Each public method sends one request through the
 * injected model and passes the parsed payload to the view when the response reports success.
 * saveRecharge relies on the shared RxUtils transformer for its chain. wxPrepayInApp builds its
 * own chain, with retries, a loading indicator and a binding to the view's lifecycle. Stream
 * failures from either method go to the injected RxErrorHandler through ErrorHandleSubscriber.
 * Request methods must be called before onDestroy, which drops the injected helpers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PayEntity;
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

/**
 * ActivityScope marks the binding as scoped to the activity component, so the presenter is reused
 * within it, although the factory below builds a new instance on every get().
 */
@ActivityScope
public class MoneyTopUpPresenter extends BasePresenter<MoneyTopUpContract.Model, MoneyTopUpContract.View> {
    /**
     * Every ErrorHandleSubscriber created here receives this handler, so it must still be set when
     * a request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through MoneyTopUpPresenter_Factory. The model and view passed to super
     * are the ones used below as mModel and mRootView.
     */
    @Inject
    public MoneyTopUpPresenter(MoneyTopUpContract.Model model, MoneyTopUpContract.View rootView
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() has run. A request started after this point would build
        // its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void saveRecharge(long userId, String totalFee) {
        // The long userId is sent as its decimal string, e.g. 1024 becomes "1024". Unlike
        // wxPrepayInApp, this chain adds no retry and no loading indicator of its own.
        mModel.saveRecharge(userId + "", totalFee)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayEntity> baseJson) {
                        // A response that is not successful is dropped without telling the view.
                        // On success the view receives getData() as it is, with no null check on
                        // the data, unlike wxPrepayInApp.
                        if (baseJson.isSuccess() && baseJson != null) {
                            mRootView.saveRecharge(baseJson.getData());
                        }
                    }
                });
    }

    public void wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        // The first subscribeOn decides that the network call runs on the io scheduler. The later
        // subscribeOn(mainThread) only affects the doOnSubscribe above it, so showLoading runs on
        // the main thread.
        mModel.wxPrepayInApp(orderId, body, couponId, tradeType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WxChatPayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WxChatPayEntity> baseJson) {
                        // Only a successful response that carries data reaches the view. Errors
                        // reach mErrorHandler only after the retries are used up.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            mRootView.wxPrepayInApp(baseJson.getData());
                        }
                    }
                });
    }
}
