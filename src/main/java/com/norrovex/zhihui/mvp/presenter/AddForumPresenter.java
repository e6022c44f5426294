package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AddForumContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Publishing a forum post: image and video uploads, labels, then the post itself.
 */
@ActivityScope
public class AddForumPresenter extends BasePresenter<AddForumContract.Model, AddForumContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddForumPresenter(AddForumContract.Model model, AddForumContract.View rootView, RxErrorHandler handler,
                             Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** Uploads one image; the reply carries localId back so the screen finds its entry. */
    public void uploadImage(String token, int localId, File file) {
        mModel.uploadForumImg(token, file)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<UploadForumImageEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<UploadForumImageEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.uploadForumImgSuc(json.getData(), localId);
                        } else {
                            mRootView.showFailure(json.getInfo());
                        }
                    }
                });
    }

    public void saveForum(String token, String userId, String vids, String fileId, String forumLabel, String themeIds,
                          String location, String content) {
        mModel.saveForum(token, userId, vids, fileId, forumLabel, themeIds, location, content)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.saveForumSuc(json.getData());
                        } else {
                            mRootView.showFailure(json.getInfo());
                        }
                    }
                });
    }

    public void getForumLabel(String token, String userId) {
        mModel.getForumLabel(token, userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<ForumLabelEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<ForumLabelEntity> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.getForumLabelSuc(json.getData());
                        }
                    }
                });
    }

    public void getVodSignature(String token, String userId) {
        mModel.getVodSignature(token, userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.getVodSignatureSuc(json.getData());
                        }
                    }
                });
    }

    /** Registers an uploaded video; the server answers with its file id. */
    public void uploadVod(String token, String userId, String fileId, String coverUrl, long size, String vodUrl) {
        mModel.uploadVod(token, userId, fileId, coverUrl, size, vodUrl)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.uploadVodSuc(json.getData(), coverUrl, vodUrl);
                        } else {
                            mRootView.showFailure(json.getInfo());
                        }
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
