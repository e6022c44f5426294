/*
 * Presenter for the sign-editing screen. It URL-encodes the entered signature as UTF-8 and sends
 * it through the contract model. On success it hands the response's data string to the view. The
 * request runs through RxUtils.handleResonBodyResult, bound to the view, and then a
 * CustomHandlerSubscriber that shares the injected RxErrorHandler. The four injected fields are
 * set after construction and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.EditSignContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 更新签名
 */
@ActivityScope
public class EditSignPresenter extends BasePresenter<EditSignContract.Model, EditSignContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditSignPresenter(EditSignContract.Model model, EditSignContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown. After this point,
        // updateForumSign would pass a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void updateForumSign(String token, String userId, String signContent) {
        try {
            // Produces form-style encoding: a space becomes + and each non-ASCII character becomes
            // %XX escapes of its UTF-8 bytes. The model therefore receives text that is already
            // encoded.
            String s = URLEncoder.encode(signContent, "UTF-8");
            mModel.updateForumSign(token, userId, s)
                    .compose(RxUtils.handleResonBodyResult(mRootView))
                    .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                        @Override
                        public void _onNext(BaseJson<String> uploadImgEntityBaseJson) {
                            // Only the data field reaches the view. Failures go to
                            // CustomHandlerSubscriber and the shared error handler instead.
                            mRootView.updateForumSignSuc(uploadImgEntityBaseJson.getData());
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. If it
            // did, no request would be sent and the view would get no callback.
            e.printStackTrace();
        }

    }
}
