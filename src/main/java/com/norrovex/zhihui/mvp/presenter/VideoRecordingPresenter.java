/*
 * Sends a face photo with a picture name and user code to the model: for adding a user (with extra
 * user info) or for one of two check requests. All three methods share one pipeline. The request
 * runs on the io scheduler, a loader shows on subscribe and hides after the stream ends, the
 * result is observed on the main thread, and the subscription is bound to the view's lifecycle.
 * Each method maps a "success" status to upLoadSuccess, any other status to upLoadFailure, and a
 * stream error to upLoadFailure with a fixed network message. The four collaborators are injected
 * into fields after construction and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VideoRecordingPresenter extends BasePresenter<VideoRecordingContract.Model, VideoRecordingContract.View> {

    /**
     * These four fields are package-private so the generated members injector can set them after
     * the constructor returns; they are null inside the constructor and must not be used there.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoRecordingPresenter(VideoRecordingContract.Model model, VideoRecordingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 上传图片和名字到后台
     *
     * @param facePhoto
     * @param userCode
     */
    public void addUser(String picName, File facePhoto, String userCode,String userInfo) {
        // The first subscribeOn, nearest the source, decides the thread the model request runs on,
        // which is the io scheduler here.
        mModel.addUser(picName, facePhoto, userCode,userInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceJsonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FaceJsonEntity errorBodyEntity) {
                        // With the literal first, a null status goes to upLoadFailure instead of
                        // throwing.
                        if ("success".equals(errorBodyEntity.getStatus())) {//返回状态码不对则显示错误信息
                            mRootView.upLoadSuccess(errorBodyEntity);
                        } else {
                            mRootView.upLoadFailure(errorBodyEntity);
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the RxErrorHandler first. The view then gets a locally
                        // built entity with the same retry-later network message in both msg and
                        // error_msg, so its failure path can read either field.
                        super.onError(t);
                        FaceJsonEntity faceJsonEntity = new FaceJsonEntity();
                        faceJsonEntity.setMsg("网络不给力，请稍后重试");
                        faceJsonEntity.setError_msg("网络不给力，请稍后重试");
                        mRootView.upLoadFailure(faceJsonEntity);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }



    /**
     * Same pipeline and result handling as addUser, without userInfo; only the model call differs.
     */
    public void checkUser(String picName, File facePhoto, String userCode) {
        mModel.checkUser(picName, facePhoto, userCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceJsonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FaceJsonEntity errorBodyEntity) {
                        if ("success".equals(errorBodyEntity.getStatus())) {//返回状态码不对则显示错误信息
                            mRootView.upLoadSuccess(errorBodyEntity);
                        } else {
                            mRootView.upLoadFailure(errorBodyEntity);
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        FaceJsonEntity faceJsonEntity = new FaceJsonEntity();
                        faceJsonEntity.setMsg("网络不给力，请稍后重试");
                        faceJsonEntity.setError_msg("网络不给力，请稍后重试");
                        mRootView.upLoadFailure(faceJsonEntity);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Same handling again, through the model's checkUser2. All three methods report through the
     * same upLoadSuccess and upLoadFailure, so the callback alone does not tell the view which
     * request answered.
     */
    public void checkUser2(String picName, File facePhoto, String userCode) {
        mModel.checkUser2(picName, facePhoto, userCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceJsonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FaceJsonEntity errorBodyEntity) {
                        if ("success".equals(errorBodyEntity.getStatus())) {//返回状态码不对则显示错误信息
                            mRootView.upLoadSuccess(errorBodyEntity);
                        } else {
                            mRootView.upLoadFailure(errorBodyEntity);
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        FaceJsonEntity faceJsonEntity = new FaceJsonEntity();
                        faceJsonEntity.setMsg("网络不给力，请稍后重试");
                        faceJsonEntity.setError_msg("网络不给力，请稍后重试");
                        mRootView.upLoadFailure(faceJsonEntity);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }




}
