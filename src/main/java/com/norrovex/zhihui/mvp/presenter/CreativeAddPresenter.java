/*
 * Drives the screen for creating or editing a work. It fetches type lists and a stored work's
 * details, saves or updates works and drafts, uploads an image, gets a video signature and records
 * an uploaded video, passing each result to the view. Every method asks mModel for an Observable
 * and subscribes at once, so calls return right away and results arrive later through a view
 * callback. The two fetches run on an io thread, observe on the Android main thread and skip the
 * callback when data or the view is null. The other requests compose RxUtils.handleResonBodyResult
 * with the view and reach it through CustomHandlerSubscriber's _onNext with no such check.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CreativeAddContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreativeAddPresenter extends BasePresenter<CreativeAddContract.Model, CreativeAddContract.View> {
    /**
     * Dagger sets this field after the constructor returns. Every request passes it to its
     * subscriber at call time, so it must be set before any request runs.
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
    public CreativeAddPresenter(CreativeAddContract.Model model, CreativeAddContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first, then the injected references are dropped. Request
        // methods read mErrorHandler when they are called, so call them only before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void produceCollegeGetType(String token, long userId) {
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> observable = mModel.produceCollegeGetType(token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>> errorHandleSubscriber = new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<List<ProduceCollegeTypeEntity>> recommendJson) {
                // A response with null data, or a view that is already gone, produces no callback
                // at all. The view then sees neither success nor error for that request.
                if (recommendJson.getData() != null&& mRootView!=null) {
                    mRootView.produceCollegeGetTypeSuc(recommendJson.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Adds nothing to ErrorHandleSubscriber's own error handling, which uses the
                // mErrorHandler passed at construction.
                super.onError(e);
            }
        };
        observable.subscribe(errorHandleSubscriber);
    }

    public void produceCollegeSaveOpus(String token, long userId,String title,String brief,int typeId,String vid
            ,String fileId,String localPath) {
        // The view receives the server's data string and its isSuccess flag through the same
        // callback used by the update and draft methods. This method passes the flag on without
        // checking it.
        mModel.produceCollegeSaveOpus(token,userId,title,brief,typeId,vid,fileId,localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> recommendJson) {
                        mRootView.produceCollegeSaveOpusSuc(recommendJson.getData(),recommendJson.isSuccess());
                    }
                });
    }

    public void produceCollegeUpdateOpus(String token, long userId,String title,String brief,int typeId,String vid
            ,String fileId,String id,String localPath) {
        // Takes the same arguments as produceCollegeSaveOpus plus id, which the model receives to
        // select the existing work. The result goes to the same produceCollegeSaveOpusSuc
        // callback.
        mModel.produceCollegeUpdateOpus(token,userId,title,brief,typeId,vid,fileId,id,localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> recommendJson) {
                        mRootView.produceCollegeSaveOpusSuc(recommendJson.getData(),recommendJson.isSuccess());
                    }
                });
    }

    public void produceCollegeSaveDrafts(String token, long userId,String title,String brief,int typeId,String vid
            ,String fileId,String localPath) {
        // Saving a draft takes the same arguments as produceCollegeSaveOpus and ends in the same
        // callback. The view therefore has to track which action it started.
        mModel.produceCollegeSaveDrafts(token,userId,title,brief,typeId,vid,fileId,localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> recommendJson) {
                        mRootView.produceCollegeSaveOpusSuc(recommendJson.getData(),recommendJson.isSuccess());
                    }
                });
    }

    /**
     * Same callback as produceCollegeUpdateOpus. id selects the draft to change.
     */
    public void produceCollegeUpdateDrafts(String token, long userId,String title,String brief,int typeId,String vid
            ,String fileId,String id,String localPath) {
        mModel.produceCollegeUpdateDrafts(token,userId,title,brief,typeId,vid,fileId,id,localPath)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> recommendJson) {
                        mRootView.produceCollegeSaveOpusSuc(recommendJson.getData(),recommendJson.isSuccess());
                    }
                });
    }

    public void uploadImage(String token,String userId,File file) {
        // The third argument is the fixed string "37" on every upload; token, userId and file are
        // passed through unchanged.
        mModel.uploadImageToTencent(token,userId,"37",file)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<UploadForumImageEntity>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<UploadForumImageEntity> recommendJson) {
                        // The view gets the response's UploadForumImageEntity as is, with no null
                        // check here.
                        mRootView.uploadForumImgSuc(recommendJson.getData());
                    }
                });
    }

    public void getVodSignature(String token,String userId) {
        // userId is a String here, while the work methods take a long, so callers supply the
        // matching form for each.
        mModel.getVodSignature(token,userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> recommendJson) {
                        // The signature string goes straight to the view and is not kept, so each
                        // call makes a new request.
                        mRootView.getVodSignatureSuc(recommendJson.getData());
                    }
                });
    }

    /**
     * The view callback echoes fileId, coverUrl and vodUrl from the request. The response data
     * is never read.
     */
    public void uploadVod(String token,String userId,String fileId,String coverUrl,long vodSize,String vodUrl) {
        mModel.uploadVod(token,userId,fileId,coverUrl,vodSize,vodUrl)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> recommendJson) {
                        mRootView.uploadVodSuc(fileId,coverUrl,vodUrl);
                    }
                });
    }

    public void produceCollegeGetOpusInfo(String token, long userId,String opusId) {
        // opusId selects the work. As in produceCollegeGetType, the detail reaches
        // produceCollegeGetOpusInfoSuc only when both data and view are non-null.
        Observable<BaseJson<CreativeOpusDetailEntity>> observable = mModel.produceCollegeGetOpusInfo(token,userId,opusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ErrorHandleSubscriber<BaseJson<CreativeOpusDetailEntity>> errorHandleSubscriber = new ErrorHandleSubscriber<BaseJson<CreativeOpusDetailEntity>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<CreativeOpusDetailEntity> entityBaseJson) {
                if (entityBaseJson.getData() != null&& mRootView!=null) {
                    mRootView.produceCollegeGetOpusInfoSuc(entityBaseJson.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribe(errorHandleSubscriber);
    }
}
