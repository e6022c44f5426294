/*
 * Drives a registration screen, forwarding each result to the view. Through the model it asks for
 * a verification code to be sent, checks a code the user entered, registers the account, and
 * fetches an agreement link. Verifying a code does not register anyone by itself; on success it
 * returns the phone, password and nickname to the view and leaves the next step there. The
 * constructor supplies all dependencies, and onDestroy clears them.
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
import com.norrovex.zhihui.mvp.contract.RegisterContract;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * These are plain private fields assigned by the constructor rather than injected fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    public void requestRegister(String phone, String pwd, String nickName, String loginType) {

        // Only _onNext is overridden here, and it passes the response's user data on to the view
        // without checking it.
        mModel.register(phone, pwd, nickName, loginType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<User>>(mErrorHandler,mRootView) {
                   @Override
                   public void _onNext(BaseJson<User> user) {
                       mRootView.userInfo(user.getData());
                   }
               });

    }

    /**
     * 请求验证码
     */
    public void requestCode(String phone,String type) {
        // phone+"" turns a null phone into the string "null" instead of passing null on.
        mModel.requestCode(phone+"",type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> sendResponse) {
                        // A failed send reuses verifyCodeFailure to show the server's info text.
                        if (sendResponse.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.verifyCodeFailure(sendResponse.getInfo());
                        }
                    }
                });
    }

    /**
     * The password and nickName are not sent with this request. The subscriber captures them and
     * gives them back to the view only when the server accepts the code.
     */
    public void verifyCode(String phone, String veriycode, String type, String password, String nickName) {

        mModel.verifyCode(phone+"",veriycode+"",type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> sendResponse) {
                        if (sendResponse.isSuccess()) {
                            mRootView.verifyCodeSuccess(phone,password,nickName);
                        } else {
                            mRootView.verifyCodeFailure(sendResponse.getInfo());
                        }
                    }
                });
    }

    public void getOrgDealLink() {
        mModel.getOrgDealLink()
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AgreementEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AgreementEntity> dto) {
                        if (dto.isSuccess()) {
                            // A successful response whose data is null is dropped without a word:
                            // neither view callback fires.
                            if (dto.getData() != null) {
                                mRootView.getOrgDealLink(dto.getData());
                            }
                        }else {
                            mRootView.responceFailure(dto.getInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and drops the references that the constructor stored.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
