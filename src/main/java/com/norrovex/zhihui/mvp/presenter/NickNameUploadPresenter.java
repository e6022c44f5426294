/*
 * Sends a new nickname for a user and reports the outcome to the view. uploadInfo turns the
 * numeric id into its decimal string, runs the request through the shared RxUtils transformer, and
 * branches on the response's success flag. Stream errors go to the injected RxErrorHandler.
 * uploadInfo must be called before onDestroy clears that handler.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NickNameUploadPresenter extends BasePresenter<NickNameUploadContract.Model, NickNameUploadContract.View> {
    /**
     * Passed to the subscriber in uploadInfo, so it must be non-null whenever a request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NickNameUploadPresenter(NickNameUploadContract.Model model, NickNameUploadContract.View rootView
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
        // Dropped after super.onDestroy(), so a call to uploadInfo after this point would build
        // its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void uploadInfo(long id, String nickName) {
        // For example, id 7 is sent as "7". nickName is forwarded unchanged, with no check here
        // for null or empty text.
        mModel.uploadInfo(id + "", nickName)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> userBaseJson) {
                        // There are three outcomes. Success with data hides the loading indicator
                        // and then hands the user to the view. Success without data does nothing.
                        // A failed response passes its info message to uploadInfoFailure.
                        if (userBaseJson.isSuccess()) {
                            if (userBaseJson.getData() != null) {
                                mRootView.hideLoading();
                                mRootView.uoloadInfo(userBaseJson.getData());
                            }
                        } else {
                            mRootView.uploadInfoFailure(userBaseJson.getInfo());
                        }
                    }
                });
    }
}
