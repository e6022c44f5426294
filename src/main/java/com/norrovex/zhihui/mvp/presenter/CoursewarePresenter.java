package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.mvp.contract.CoursewareContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Uploads courseware pictures for a lesson.
 */
@ActivityScope
public class CoursewarePresenter extends BasePresenter<CoursewareContract.Model, CoursewareContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CoursewarePresenter(CoursewareContract.Model model, CoursewareContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void uploadImg(int lessionId, int extraStatus, boolean isToPDF, List<String> imgPaths) {
        mModel.uploadImg(lessionId + "", extraStatus + "", isToPDF, imgPaths)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showUpLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadImgEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadImgEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.upLoadSuccess(json.getData());
                        } else {
                            mRootView.upLoadFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.upLoadFailure();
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
