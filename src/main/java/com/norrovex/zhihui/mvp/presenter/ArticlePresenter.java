package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ArticleContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Web page screen: exam configuration, face checks during an exam and their reports.
 */
@ActivityScope
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView, RxErrorHandler handler,
                            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** Loads the face-check settings of an exam; any failure reaches loadExamConfigFail. */
    public void examConfig(String token, String examId, String examType) {
        mModel.examConfig(token, examId, examType)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ExamConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ExamConfigEntity> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.loadExamConfigSuc(json.getData());
                        } else {
                            mRootView.loadExamConfigFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadExamConfigFail();
                    }
                });
    }

    /** Sends a photo to face search; the result goes to upLoadSuccess. */
    public void multiSearch(File file, String userCode) {
        mModel.multiSearch(file, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceJsonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FaceJsonEntity result) {
                        mRootView.upLoadSuccess(result);
                    }
                });
    }

    public void examCheck(String token, int id, String score, String status, String imgPath, String msg,
                          String examId, String examName, String userId, String examType, String errorCode) {
        mModel.examCheck(token, id, score, status, imgPath, msg, examId, examName, userId, examType, errorCode)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ExamCheckEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ExamCheckEntity> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.examCheckSuc(json.getData());
                        }
                    }
                });
    }

    /** Reports that the check could not run (e.g. permissions refused). */
    public void addNoAccessExamCheck(String token, long userId, long examId, String examName, String examType, String reason) {
        mModel.addNoAccessExamCheck(token, userId, examId, examName, examType, reason)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        mRootView.onAddNoAccessExamCheck(json.isSuccess() ? json.getData() : json.getInfo());
                    }
                });
    }

    /** Uploads a late check photo. */
    public void delayExamCheck(String token, long userId, long examId, String examName, String examType, File file, String errorCode) {
        mModel.delayExamCheck(token, userId, examId, examName, examType, file, errorCode)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.onDelayExamCheckSuc();
                        } else {
                            mRootView.onDelayExamCheckFail(json.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onDelayExamCheckFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
