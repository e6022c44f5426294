/*
 * Sends text messages and uploads images for the media library screen through the injected model.
 * sendMsg goes through RxUtils.handleResonBodyResult and only clears the view's input on a
 * successful reply. uploadImg sets its own threads: the request runs on the io scheduler while the
 * loading indicator is shown and hidden on the main thread, and the stream is tied to the view's
 * lifecycle. Errors from both go to mErrorHandler, which onDestroy clears together with the other
 * injected helpers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MediaLibraryPresenter extends BasePresenter<MediaLibraryContract.Model, MediaLibraryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MediaLibraryPresenter(MediaLibraryContract.Model model, MediaLibraryContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * 发送消息，成功后清空输入
     */
    public void sendMsg(String token,
                        long t,
                        int tisId,
                        String content,
                        int wisId,
                        String cmd) {


        // The six values go to the model unchanged; a reply not marked successful is dropped
        // without telling the view, so the typed message stays in place.
        mModel.sendMsg(token, t, tisId, content, wisId, cmd)
                .compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<String> baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.clearMsg();
                }
            }
        });


    }

    /**
     * 上传图片
     */
    public void uploadImg(int lessionId, int extraStatus, boolean isToPDF, List<String> filePaths) {

        // Numbers are sent as text; for example, lessionId 2 and extraStatus 105 become "2" and "105". The
        // first subscribeOn is the one that places the upload on the io scheduler.
        mModel.uploadImg(lessionId + "", extraStatus + "", isToPDF, filePaths).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the stream is subscribed; the later subscribeOn(mainThread) is
                    // what puts this call, and so showUpLoading, on the main thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showUpLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    // Runs after either completion or an error, so the loading view is hidden in
                    // both cases.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadImgEntity>>(mErrorHandler) {
                    // A successful reply with null data reaches neither view callback; only an
                    // unsuccessful reply calls upLoadFailure, while failed requests go to
                    // mErrorHandler instead.
                    @Override
                    public void onNext(BaseJson<UploadImgEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (baseJson.getData() != null) {
                                mRootView.upLoadSuccess(baseJson.getData());
                            }
                        } else {
                            mRootView.upLoadFailure();
                        }
                    }
                });
    }

    /**
     * The base teardown runs first, then the injected helpers are released.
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
