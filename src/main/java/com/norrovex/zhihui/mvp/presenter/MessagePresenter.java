/*
 * Loads, pages, saves and deletes comments for a source identified by an id and a type. The two
 * loading methods share one pipeline: the model query runs on the io scheduler, is retried on
 * error, and delivers on the main thread while tied to the view's lifecycle; they differ only in
 * what they do with an empty page. Saving and deleting go through RxUtils.handleResonBodyResult
 * and report to the view only when the reply is marked successful. Every subscriber sends errors
 * to mErrorHandler, which onDestroy clears.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MessageContract;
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
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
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
     * 根据类型查询评论
     */
    public void listAllComment(int sourceId, int sourceType, int pageNo) {

        // Because retryWhen sits below subscribeOn(io), each retry subscribes to the query again
        // on the io scheduler; with RetryWithDelay(2, 3) a failing query is sent at most three
        // times before the error reaches mErrorHandler.
        mModel.listAllComment(sourceId, sourceType, pageNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> listBaseJson) {
                        // A null or empty page counts as no comments, so the view is told
                        // listAllCommentDataFailure rather than given an empty list.
                        if (listBaseJson.getData() != null && listBaseJson.getData().size() != 0) {
                            mRootView.listAllCommentData(listBaseJson.getData());
                        } else {
                            mRootView.listAllCommentDataFailure();
                        }
                    }
                });

    }
    /**
     * 加载更多数据
     */
    public void onLoadMoreData(int sourceId, int sourceType, int pageNo) {
        // Same request and threading as listAllComment, used for later pages.
        mModel.listAllComment(sourceId, sourceType, pageNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> listBaseJson) {
                        // A null or empty page is ignored, so the view gets no callback when
                        // paging runs past the last comment.
                        if (listBaseJson.getData() != null&&listBaseJson.getData().size()!=0) {
                            mRootView.loadMoreData(listBaseJson.getData());
                        }
                    }
                });

    }

    /**
     * 保存评论信息
     *
     * @param content     内容
     */
    public void saveComment(long userId, int sourceId, int sourceType, String content, int pid, String targetId) {

        // All values are sent as text; for example, userId 0 becomes "0" and pid 2 becomes
        // "2". A null targetId becomes "null".
        mModel.saveComment(userId + "", sourceId + "", sourceType + "", content, pid + "", targetId + "")

                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MessageEntity> baseJson) {
                        // Only a successful reply reaches the view, and its data is passed on
                        // without a null check.
                        if (baseJson.isSuccess()) {
                            mRootView.saveCommentSuccess(baseJson.getData());
                        }
                    }
                });


    }

    /**
     * The id is sent as text, so commentId 15 becomes "15"; deleteComment carries no id, so the
     * view must already know which comment it asked to remove.
     */
    public void deleteComent(int commentId) {

        mModel.deleteComment(commentId + "").compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.deleteComment();
                        }
                    }
                });

    }


    /**
     * After the base teardown, the injected helpers are set to null.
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
