/*
 * Reads, adds and deletes comments on a source identified by a source id and type, and reports
 * each result to the view. The two reading methods build their own pipeline: an io thread for the
 * request, retry on failure, delivery on the main thread and disposal with the view's lifecycle.
 * The write methods turn their arguments into strings and pass the response through
 * RxUtils.handleResonBodyResult, which keeps the BaseJson wrapper, so they check isSuccess
 * themselves. Every request reports errors through the shared RxErrorHandler.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CircleDetailsMessagePresenter extends BasePresenter<CircleDetailsMessageContract.Model, CircleDetailsMessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CircleDetailsMessagePresenter(CircleDetailsMessageContract.Model model, CircleDetailsMessageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the presenter holds none of
        // them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches one page of comments, passing pageNo through unchanged. Null or empty data is
     * reported through listAllCommentDataFailure.
     */
    public void listAllComment(int sourceId, int sourceType, int pageNo) {
        mModel.listAllComment(sourceId, sourceType, pageNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> listBaseJson) {

                        // getData() is checked for null first, so a missing list reports failure
                        // instead of throwing.
                        if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0)
                            mRootView.listAllCommentDataFailure();
                        else {
                            mRootView.listAllCommentData(listBaseJson.getData());

                        }

                    }

                });
    }

    /**
     * Fetches a further page with the same pipeline as listAllComment, for appending to the
     * comments already shown.
     */
    public void onLoadMoreData(int sourceId, int sourceType, int pageNo) {
        mModel.listAllComment(sourceId, sourceType, pageNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> listBaseJson) {

                        // An empty further page is treated as the end of the list and produces no
                        // view callback.
                        if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0)
                            return;
                        else {
                            mRootView.loadMoreData(listBaseJson.getData());
                        }
                    }

                });
    }

    /**
     * Numbers are sent as decimal strings, so userId 10000000000L becomes "10000000000". A null
     * targetId is sent as the text "null". Only a successful response reaches
     * saveCommentSuccess; other responses produce no view call.
     */
    public void saveComment(long userId, int sourceId, int sourceType, String content, int pid, String targetId) {
        mModel.saveComment(userId + "", sourceId + "", sourceType + "", content, pid + "", targetId + "").compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MessageEntity> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.saveCommentSuccess(listBaseJson.getData());
                        }

                    }
                });

    }


    /**
     * Deletes the comment with this id, sent as a decimal string so 12 becomes "12"; deleteComment
     * receives no data, so the view is not told which id was removed.
     */
    public void deleteComent(int id) {
        mModel.deleteComment(id + "").compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> listBaseJson) {
                        // A failed response produces no view call, so the comment stays as shown.
                        if (listBaseJson.isSuccess()) {
                            mRootView.deleteComment();
                        }

                    }
                });

    }
}
