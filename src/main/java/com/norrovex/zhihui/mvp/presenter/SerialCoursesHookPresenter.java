/*
 * Sends the hook-course requests through the injected model and turns each response envelope into
 * a call on the view. Nine of the eleven request methods pass through
 * RxUtils.handleResonBodyResult(mRootView). Their subscribers are built with mErrorHandler, and
 * their onNext callbacks check the BaseJson status (1 means success) or isSuccess() before picking
 * a view callback. updatePlayCount and hookFaceCompare set their own schedulers instead, and
 * hookFaceCompare also shows and hides loading and binds to the view lifecycle. The four @Inject
 * fields are filled only after construction and are set to null in onDestroy, so a request made
 * after onDestroy hands a null mErrorHandler to its subscriber.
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
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.contract.SerialCoursesHookContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.VerificationEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so the activity's component keeps one instance of this presenter and every
 * request method shares the same model, view and error handler.
 */
@ActivityScope
public class SerialCoursesHookPresenter extends BasePresenter<SerialCoursesHookContract.Model, SerialCoursesHookContract.View> {

    /**
     * Field-injected after the constructor returns, so all four fields are still null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view come through the constructor; the other four fields are assigned
     * afterwards by the factory.
     */
    @Inject
    SerialCoursesHookPresenter(SerialCoursesHookContract.Model model, SerialCoursesHookContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the view is torn down, after BasePresenter has
        // done its own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread through a
     * plain Observer. There is no error handler, no loading indicator and no lifecycle binding
     * here, and the Disposable handed to onSubscribe is not kept.
     */
    public void updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration) {
        mModel.updatePlayCount(token, t, userId, courseId, lessionId, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // The view may already be gone when the response arrives, so both the view
                        // and the envelope are checked. The raw status is passed on, not a
                        // boolean, which leaves it to the view to decide what counts as success.
                        if (mRootView != null && baseJson != null) {
                            mRootView.updatePlayCountSuccess(baseJson.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only printed and the view gets no callback, so the caller
                        // never learns that the count was not updated.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 课程介绍
     */
    public void descriptionOfSerialCourses(String token, String userId, String courseId) {
        mModel.descriptionOfSerialCourses(token, userId, courseId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HookCourseDetailEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<HookCourseDetailEntity> generalEntityBaseJson) {
                        // The view is told only when both the envelope and its data are present;
                        // any other response produces no callback at all.
                        if (generalEntityBaseJson != null && generalEntityBaseJson.getData() != null)
                            mRootView.courseIntroDataLoaded(generalEntityBaseJson.getData());

                    }


                    @Override
                    public void onError(Throwable t) {
                        // Delegating to super hands the error to mErrorHandler, which is the only
                        // failure reporting this request has.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取视频上传签名
     */
    public void getVodSignature(String token, String userId) {
        mModel.getVodSignature(token, userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> s) {
                        // A null envelope or null signature is dropped silently, so a view waiting
                        // for the signature receives nothing.
                        if (s != null && s.getData() != null)
                            mRootView.getVodSignatureSuc(s.getData());
                    }
                });
    }


    /**
     * 通知后台课程开始学习
     */
    public void hookStartStudyChapter(String token, int userId, int resId, int position) {
        // position is never sent to the server. It is captured by the callback only so the view
        // learns which chapter the result belongs to: status 1 at position 3 gives
        // hookStartStudyChapterSuc(3), and any other status or a null envelope gives
        // hookStartStudyChapterFail(3).
        mModel.hookStartStudyChapter(token, userId, resId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> s) {
                        if (s != null && s.getStatus() == 1) {
                            mRootView.hookStartStudyChapterSuc(position);
                        } else {
                            mRootView.hookStartStudyChapterFail(position);
                        }
                    }
                });
    }

    /**
     * 上传视频
     *
     * @param fileId    文件id
     * @param videoUrl  视频链接
     * @param vodSize   视频大小
     * @param videoPath 本地文件路径
     */
    public void uploadVod(String token, String userId, String resId, String frameSite, String fileId, String videoUrl, String vodSize, String videoPath) {
        // videoPath is not part of the request; it is used only to delete the local recording once
        // the server accepts the submitted record.
        mModel.hookSubmitRecordSdVideo(token, userId, resId, frameSite, fileId, videoUrl, vodSize).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> s) {
                        // Defaults to failure, so a null envelope or a non-success response still
                        // reaches the view, with false.
                        boolean isSuc = false;
                        if (s != null && s.isSuccess()) {
                            isSuc = true;
                            // The file is deleted only on success, so a rejected submission leaves
                            // the recording on disk.
                            File f = new File(videoPath);
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                        // fileId, videoUrl and vodSize are echoed back so the view can tell which
                        // upload this result is for.
                        mRootView.uploadVodSuc(isSuc, fileId, videoUrl, vodSize);
                    }


                });
    }


    /**
     * 获取人脸对比配置
     */
    public void hookGetFaceCompareConfig(String token, String userId, String resId) {
        mModel.hookGetFaceCompareConfig(token, userId, resId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<FaceCompareConfigEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<FaceCompareConfigEntity> baseJson) {
                        // Status 1 hands the config data to the view; any other status passes the
                        // server's info text to the failure callback instead.
                        if (baseJson != null && baseJson.getStatus() == 1) {
                            mRootView.hookGetFaceCompareConfigSuc(baseJson.getData());
                        } else {
                            mRootView.hookGetFaceCompareConfigFailed(baseJson.getInfo());
                        }
                    }
                });
    }


    /**
     * 人脸比对
     */
    public void hookFaceCompare(String token, String userId, String resId, String videoStudyTime, String bizCode, File file) {

        // The first subscribeOn, nearest the source, puts the upload on io. The later
        // subscribeOn(mainThread) makes subscription start on the main thread, which is where
        // doOnSubscribe then calls showLoading. doAfterTerminate hides the loading indicator after
        // either success or error, and bindToLifecycle disposes the request with the view.
        mModel.hookFaceCompare(token, userId, resId, videoStudyTime, bizCode, file).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<FaceCompareEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<FaceCompareEntity> s) {
                        // Anything other than status 1 is routed to upLoadFailure together with
                        // the server's own result data.
                        if (s != null && s.getStatus() == 1) {
                            mRootView.hookFaceCompareSuc(s.getData());
                        } else {
                            mRootView.upLoadFailure(s.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so mErrorHandler still sees the error. A local entity
                        // with result 0 and a fixed retry message is then built, so transport
                        // errors and server rejections both reach the view through the same
                        // upLoadFailure callback.
                        super.onError(t);
                        FaceCompareEntity entity = new FaceCompareEntity();
                        entity.setMsg("网络不给力，请稍后重试");
                        entity.setResult(0);
                        mRootView.upLoadFailure(entity);
                    }

                    @Override
                    public void onComplete() {
                        // Adds nothing beyond the base completion handling.
                        super.onComplete();
                    }
                });

    }


    /**
     * 身份证验证
     */
    public void idCardAuthentication(String token, String userId) {
        mModel.idCardAuthentication(token, userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> vodSignatureEntityBaseJson) {
                        // The raw status is passed through whenever the envelope is present; a
                        // null envelope produces no callback.
                        if (vodSignatureEntityBaseJson != null) {
                            mRootView.idCardAuthenticationSuc(vodSignatureEntityBaseJson.getStatus());
                        }

                    }
                });
    }


    /**
     * 获取认证验证码
     */
    public void hookGetVerificationCode(String token, String userId, String resId, String frameSite) {
        mModel.hookGetVerificationCode(token, userId, resId, frameSite).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<VerificationEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<VerificationEntity> s) {
                        // Only status 1 reaches the view; any other status is ignored and the view
                        // gets no failure callback.
                        if (s != null && s.getStatus() == 1) {
                            mRootView.hookGetVerificationCodeSuc(s.getData());
                        }
                    }
                });

    }


    /**
     * 提交认证验证码
     */
    public void hookSubmitVerificationCode(String token, String userId, String bizCode, String verificationCode, String videoStudyTime) {
        mModel.hookSubmitVerificationCode(token, userId, bizCode, verificationCode, videoStudyTime).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> s) {
                        // Always calls the view, with false when the envelope is null or its
                        // status is not 1.
                        mRootView.hookSubmitVerificationCodeSuc((s != null && s.getStatus() == 1));
                    }
                });
    }


    /**
     * 提交学时
     *
     * @param playTime 播放时长
     */
    public void hookStudyHour(String token, int userId, int resId, int playTime, int progressTime, int lastRecordLastFrameSite) {
        // progressTime is sent to the server, but lastRecordLastFrameSite is not: it is only
        // passed back to the view together with playTime.
        mModel.hookStudyHour(token, userId, resId, playTime, progressTime)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> s) {
                        if (s != null) {
                            // The info check comes before the status check, so any info containing
                            // "11008" goes to showFailure even when the status is 1. For example,
                            // info "11008 ..." calls showFailure, while status 1 with info "ok"
                            // calls hookStudyHourSuc(true, playTime, lastRecordLastFrameSite,
                            // "ok").
                            if (!StrUtils.isEmpty(s.getInfo()) && s.getInfo().contains("11008")) {
                                mRootView.showFailure(s.getInfo());
                            } else {
                                mRootView.hookStudyHourSuc(s != null && s.getStatus() == 1, playTime, lastRecordLastFrameSite, s.getInfo());
                            }
                        }

                    }
                });
    }


}
