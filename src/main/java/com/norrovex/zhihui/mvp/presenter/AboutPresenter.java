/*
 * Presenter for the about screen. getOrgDealLink asks the model for the agreement link, passes the
 * stream through RxUtils.handleResonBodyResult together with the view, and reports the result back
 * to the view. Its collaborators arrive through the injected constructor, and onDestroy releases
 * them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AboutContract;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 描述：关于
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The framework teardown runs first and the fields are nulled afterwards. A call to
        // getOrgDealLink after this point would hand a null handler to the subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取协议链接
     */
    public void getOrgDealLink(){
        // Errors raised by the stream go to mErrorHandler through ErrorHandleSubscriber, so onNext
        // below sees only responses that actually arrived.
        mModel.getOrgDealLink()
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AgreementEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AgreementEntity> response) {
                        // A successful response with null data produces no view callback at all.
                        // Only a failed response reaches responceFailure, which carries the
                        // server's info text.
                        if(response.isSuccess()){
                            if(response.getData()!=null){
                                mRootView.getOrgDealLink(response.getData());
                            }
                        }else{
                            mRootView.responceFailure(response.getInfo());
                        }
                    }
                });
    }
}
