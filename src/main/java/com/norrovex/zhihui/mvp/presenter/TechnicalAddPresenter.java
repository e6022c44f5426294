/*
 * Presenter for the screen that creates and edits a work: each public method asks the model for an
 * RxJava stream of BaseJson replies, subscribes to it, and passes the payload to one callback on
 * the view. produceCollegeGetType and produceCollegeGetOpusInfo pick their threads themselves and
 * use ErrorHandleSubscriber, which forwards only non-null data. Every other method composes
 * RxUtils.handleResonBodyResult(mRootView) and subscribes with CustomHandlerSubscriber. Saving,
 * updating and drafting all report through the same produceCollegeSaveOpusSuc callback. Every
 * subscriber is built from mErrorHandler, and onDestroy sets that field to null, so requests are
 * meant to be started before onDestroy runs.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TechnicalAddContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TechnicalAddPresenter extends BasePresenter<TechnicalAddContract.Model, TechnicalAddContract.View> {
    /**
     * Passed to every subscriber in this class as the handler for failed requests.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TechnicalAddPresenter(TechnicalAddContract.Model model, TechnicalAddContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then the four injected references are cleared so the
        // presenter no longer holds application-wide objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求创作类型
     */
    public void produceCollegeGetType(String token, long userId) {
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) makes
        // onNext touch the view on the UI thread.
        mModel.produceCollegeGetType(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ProduceCollegeTypeEntity>> json) {
                        // A reply whose data is null is dropped without any callback. The view is
                        // also skipped if it is already null.
                        if (json.getData() != null)
                            if (mRootView != null) {
                                mRootView.produceCollegeGetTypeSuc(json.getData());
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only defers to the base subscriber, which handles the failure with
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存作品
     */
    public void produceCollegeSaveOpus(String token, long userId,
                                       String title,
                                       String brief,
                                       int typeId,
                                       String tagIds,
                                       String vid,
                                       String fileId,
                                       String localPath) {
        // The callback passes the server's success flag along with the data, so the view has to
        // check that flag itself.
        mModel.produceCollegeSaveOpus(token, userId, title, brief, typeId, tagIds, vid, fileId, localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    // Unlike the ErrorHandleSubscriber methods, this does no null check: getData()
                    // is passed on as is, and mRootView is dereferenced directly.
                    @Override
                    public void _onNext(BaseJson<String> entity) {

                        mRootView.produceCollegeSaveOpusSuc(entity.getData(), entity.isSuccess());
                    }
                });
    }

    /**
     * 更新作品
     */
    public void produceCollegeUpdateOpus(String token, long userId,
                                         String title,
                                         String brief,
                                         int typeId,
                                         String tagIds,
                                         String vid,
                                         String fileId,
                                         String id,
                                         String localPath) {
        // Same as saving, but id names the existing work. It shares
        // produceCollegeSaveOpusSuc, so the callback alone cannot tell an update from a save.
        mModel.produceCollegeUpdateOpus(token, userId, title, brief, typeId, tagIds, vid, fileId, id, localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    // The update reply is reported with the same success flag as a save.
                    @Override
                    public void _onNext(BaseJson<String> entity) {
                        mRootView.produceCollegeSaveOpusSuc(entity.getData(), entity.isSuccess());
                    }
                });
    }

    /**
     * 保存草稿
     */
    public void produceCollegeSaveDrafts(String token, long userId,
                                         String title,
                                         String brief,
                                         int typeId,
                                         String tagIds,
                                         String vid,
                                         String fileId,
                                         String localPath) {
        // Drafts take the same fields as a published save. They report through
        // produceCollegeSaveOpusSuc as well, so the view cannot tell a draft from a publish by the
        // callback.
        mModel.produceCollegeSaveDrafts(token, userId, title, brief, typeId, tagIds, vid, fileId, localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> entity) {

                        mRootView.produceCollegeSaveOpusSuc(entity.getData(), entity.isSuccess());
                    }
                });
    }

    /**
     * 获取创意类型
     */
    public void requestTechnicalCaseType(String token, long userId) {
        // There is no subscribeOn or observeOn here; any thread switching comes from the composed
        // handleResonBodyResult transformer.
        mModel.requestTechnicalCaseType(token, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<ProduceCollegeTypeEntity>> entity) {

                        mRootView.requestTechnicalCaseTypeSuc(entity.getData());
                    }
                });
    }

    /**
     * 发帖获取标签
     */
    public void requestTechnicalTabType(String token, long userId) {
        // Fetches the tags that can be attached to a work. The onError override below only calls
        // the base behaviour.
        mModel.requestTechnicalTabType(token, userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<TechnicalTagEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void _onNext(BaseJson<List<TechnicalTagEntity>> entity) {
                        // Tags go to requestTechnicalCaseTabSuc, not to the case-type callback
                        // used above.
                        mRootView.requestTechnicalCaseTabSuc(entity.getData());
                    }
                });
    }

    /**
     * 更新草稿
     */
    public void produceCollegeUpdateDrafts(String token, long userId,
                                           String title,
                                           String brief,
                                           int typeId,
                                           String tagIds,
                                           String vid,
                                           String fileId,
                                           String id,
                                           String localPath) {
        mModel.produceCollegeUpdateDrafts(token, userId, title, brief, typeId, tagIds, vid, fileId, id, localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> entity) {
                        mRootView.produceCollegeSaveOpusSuc(entity.getData(), entity.isSuccess());
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImage(String token, String userId, File file) {
        // Here userId is a String, unlike the long used by the work requests. The third argument
        // is the same fixed string "37" for every image, and the parsed upload entity is handed to
        // uploadForumImgSuc.
        mModel.uploadImageToTencent(token, userId, "37", file).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new CustomHandlerSubscriber<BaseJson<UploadForumImageEntity>>(mErrorHandler, mRootView) {
            @Override
            public void _onNext(BaseJson<UploadForumImageEntity> entity) {
                mRootView.uploadForumImgSuc(entity.getData());
            }
        });

    }

    /**
     * Hands the server's string payload to getVodSignatureSuc unchanged.
     */
    public void getVodSignature(String token, String userId) {
        mModel.getVodSignature(token, userId).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
            @Override
            public void _onNext(BaseJson<String> entity) {
                mRootView.getVodSignatureSuc(entity.getData());
            }
        });

    }

    /**
     * Records an uploaded video with the server. The reply body is ignored: the callback echoes
     * the caller's fileId, coverUrl and vodUrl back to the view, and vodSize is not echoed.
     */
    public void uploadVod(String token, String userId, String fileId, String coverUrl, long vodSize, String vodUrl) {
        mModel.uploadVod(token, userId, fileId, coverUrl, vodSize, vodUrl).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
            @Override
            public void _onNext(BaseJson<String> entity) {
                mRootView.uploadVodSuc(fileId, coverUrl, vodUrl);
            }
        });

    }

    /**
     * 获取作品详情
     */
    public void produceCollegeGetOpusInfo(String token, long userId, String opusId) {
        // Loads one work by opusId, using the same thread switching and error handling as
        // produceCollegeGetType.
        mModel.produceCollegeGetOpusInfo(token, userId, opusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<CreativeOpusDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CreativeOpusDetailEntity> json) {
                        // Null data is skipped. Unlike produceCollegeGetType, mRootView is not
                        // checked for null before the call.
                        if (json.getData() != null)
                            mRootView.produceCollegeGetOpusInfoSuc(json.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
