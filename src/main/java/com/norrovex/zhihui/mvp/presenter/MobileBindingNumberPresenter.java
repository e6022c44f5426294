/*
 * Drives binding a phone number to a user in three steps: request an SMS code, verify it, then
 * submit user id, number and code. Each step is a single model call whose reply goes to the view.
 * Nothing here enforces the order of the steps, and the view carries the number and code between
 * them. Collaborators arrive through the constructor into private fields, which onDestroy clears.
 * requestCode and verifyCode set threads inline and bind to the view lifecycle, while bindingNum
 * uses the RxUtils transformer.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @描述 绑定手机号
 */
@ActivityScope
public class MobileBindingNumberPresenter extends BasePresenter<MobileBindingNumberContract.Model, MobileBindingNumberContract.View> {

    /**
     * Assigned once in the constructor and read when each ErrorHandleSubscriber is created.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All six values come from injection; BasePresenter must receive model and view before the
     * fields are assigned.
     */
    @Inject
    public MobileBindingNumberPresenter(MobileBindingNumberContract.Model model,
                                        MobileBindingNumberContract.View rootView,
                                        RxErrorHandler handler,
                                        Application application,
                                        ImageLoader imageLoader,
                                        AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the four references are dropped so the presenter stops holding
        // them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /***
     * 发送验证码请求
     * @param mobile 手机号
     */
    @SuppressLint("CheckResult")
    public void requestCode(String mobile, String smsType) {
        // "" + mobile always yields a String, so a null mobile is sent as the text "null". The
        // subscribeOn(io) nearest the source decides the subscription thread, and RxLifecycleUtils
        // ends the subscription according to the view's lifecycle.
        mModel.requestCode("" + mobile, smsType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> listBaseResult) {
                        // Logs the success flag through PPLog before branching; it does not affect
                        // the flow.
                        PPLog.e(listBaseResult.isSuccess() + "ssssssssss");
                        if (listBaseResult.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            // A failed send is reported through verifyCodeFailure, the same
                            // callback verifyCode uses, carrying the server's info text.
                            mRootView.verifyCodeFailure(listBaseResult.getInfo());
                        }
                    }
                });
    }

    /**
     * 校验验证码
     *
     * @param mobile   手机号
     * @param verCode  验证码
     */
    @SuppressLint("CheckResult")
    public void verifyCode(String mobile, String verCode, String smsType, String code) {
        // code is not sent to the server. On success it goes back to the view together with the
        // unprefixed mobile.
        mModel.verifyCode("" + mobile, "" + verCode, smsType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.verifyCodeSuccess(mobile, code);
                        } else {
                            mRootView.verifyCodeFailure(listBaseResult.getInfo());
                        }
                    }
                });
    }

    /**
     * @param userId 用户id
     * @param mobile 手机号
     * @param code 验证码
     **/

    public void bindingNum(String userId, String mobile, String code) {
        // This call has no lifecycle binding of its own; scheduling and view handling come from
        // the composed RxUtils transformer.
        mModel.bindingNum(userId, mobile, code)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> jsonObjectBaseJson) {
                        // Runs for every reply that reaches onNext, successful or not; this method
                        // adds no hideLoading on the onError path.
                        mRootView.hideLoading();
                        if (jsonObjectBaseJson.isSuccess()) {
                            // A successful reply with null data produces no view callback at all.
                            if (jsonObjectBaseJson.getData()!=null){
                                mRootView.bindingNum(jsonObjectBaseJson.getData());
                            }
                        } else {
                            mRootView.bindingNumFailure(jsonObjectBaseJson.getInfo());
                        }
                    }
                });
    }

}
