package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PPTContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CureenPptImgEntity;
import com.norrovex.zhihui.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Teacher side of a live lesson: slides (documents) listing, upload, opening, paging and deleting.
 */
@ActivityScope
public class PPTPresenter extends BasePresenter<PPTContract.Model, PPTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PPTPresenter(PPTContract.Model model, PPTContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** Loads the lesson's documents and shows all their pages; no pages shows the empty label. */
    public void getPpt(int lessionId) {
        mModel.getPpt(lessionId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TeacherPptEntitty>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<TeacherPptEntitty>> json) {
                        List<CureenPptImgEntity> pages = new ArrayList<>();
                        if (json.isSuccess() && json.getData() != null) {
                            for (TeacherPptEntitty doc : json.getData()) {
                                if (doc.getPptImgList() != null) pages.addAll(doc.getPptImgList());
                            }
                        }
                        if (pages.isEmpty()) {
                            mRootView.pptEmpty();
                        } else {
                            mRootView.getPPt(pages);
                        }
                    }
                });
    }

    public void uploadImg(int lessionId, int extraStatus, boolean isToPDF, List<String> paths) {
        mModel.uploadImg(lessionId + "", extraStatus + "", isToPDF, paths)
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

    /** Opens a document for the students. */
    public void openChoseDoc(int lessionId, int docId) {
        mModel.openChoseDoc(lessionId + "", docId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) mRootView.openChoseDoc(); else mRootView.openChoseDocFailure();
                    }
                });
    }

    /** Moves the students to a page. */
    public void sendPage(int lessionId, int page) {
        mModel.sendPage(lessionId + "", page + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) mRootView.sendPage(); else mRootView.sendPageFailure();
                    }
                });
    }

    public void deletePPT(int docId) {
        mModel.delectPPT(docId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) mRootView.deletePPT(); else mRootView.deletePPTFailure();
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
