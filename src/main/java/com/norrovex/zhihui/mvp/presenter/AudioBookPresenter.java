/*
 * Loads a video's detail and sends two toggle-style operations, zanReadVideo and collectReadVideo,
 * for an activity-scoped screen. Each method gets an Rx stream from the model, applies the shared
 * RxUtils transformer bound to the view, and subscribes with an ErrorHandleSubscriber built from
 * mErrorHandler. Outcomes go to paired success and failure callbacks on the view. Stream errors
 * always report a fixed message and then reach mErrorHandler through super.onError. The injected
 * fields are released in onDestroy after base cleanup.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AudioBookContract;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AudioBookPresenter extends BasePresenter<AudioBookContract.Model, AudioBookContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and the view come through the constructor; the four fields are set by member
     * injection afterwards.
     */
    @Inject
    public AudioBookPresenter(AudioBookContract.Model model, AudioBookContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view receives the detail entity; when isSuccess() is false it receives the
     * server's info text instead.
     */
    public void getReadVideoInfo(String token, String userId, String videoId) {
        mModel.getReadVideoInfo(token, userId, videoId)
                .compose(RxUtils.<BaseJson<AudioBookDetailEntity>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AudioBookDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<AudioBookDetailEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onGetReadVideoInfoSuc(baseJson.getData());
                        } else {
                            mRootView.onGetReadVideoInfoFail(baseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The view is notified before super.onError passes the throwable to
                        // mErrorHandler.
                        mRootView.onGetReadVideoInfoFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * The operation string goes to the model unchanged; this presenter never interprets its value.
     */
    public void zanReadVideo(String token, String userId, String videoId, String operation) {
        mModel.zanReadVideo(token, userId, videoId, operation)
                .compose(RxUtils.<BaseJson<String>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // The operation passed in is echoed back, so the view learns which
                            // operation the server accepted; the response's String data is not
                            // read.
                            mRootView.onZanReadVideoSuc(operation);
                        } else {
                            // A response whose isSuccess() is false reports the same fixed message
                            // used in onError, not the server's info text.
                            mRootView.onZanReadVideoFail("网络异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onZanReadVideoFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as zanReadVideo: the operation is sent unchanged and echoed back on success.
     */
    public void collectReadVideo(String token, String userId, String videoId, String operation) {
        mModel.collectReadVideo(token, userId, videoId, operation)
                .compose(RxUtils.<BaseJson<String>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.onCollectReadVideoSuc(operation);
                        } else {
                            // Unlike zanReadVideo, a false isSuccess() here passes the server's
                            // info text to the view.
                            mRootView.onCollectReadVideoFail(listBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onCollectReadVideoFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * super.onDestroy runs first; the four injected references are then set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
