/*
 * Runs the comment screen for one video id: it loads a page of comments and posts new comments or
 * replies. Each public method asks the model for an Rx stream, applies the shared RxUtils
 * transformer bound to the view, and subscribes with an ErrorHandleSubscriber. Results reach the
 * view through paired success and failure callbacks. Failure covers both a response whose
 * isSuccess() is false, which passes its info text, and a stream error, which passes a fixed
 * message. Every subscriber is built with mErrorHandler, so requests depend on that field being
 * injected first.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CommentEntity;

import io.reactivex.annotations.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AudioBookCommentsPresenter extends BasePresenter<AudioBookCommentsContract.Model, AudioBookCommentsContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber; super.onError in the subscribers forwards stream
     * errors to it.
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
    public AudioBookCommentsPresenter(AudioBookCommentsContract.Model model, AudioBookCommentsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one page of comments; pageNo and pageSize go to the model unchanged, and pageNo is
     * echoed back to the view on success so it can tell which page the list belongs to.
     */
    public void getAudioBookCommentList(String token, String userId, String videoId, int pageNo, int pageSize) {
        mModel.getReadVideoCommentList(token, userId, videoId, pageNo, pageSize)
                .compose(RxUtils.<BaseJson<List<CommentEntity>>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<CommentEntity>> listBaseJson) {
                        // A parsed response can still be a failure: when isSuccess() is false the
                        // view gets the server's info text and no data.
                        if (listBaseJson.isSuccess()) {
                            mRootView.onGetCommentListSuc(pageNo, listBaseJson.getData());
                        } else {
                            mRootView.onGetCommentListFail(listBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The view is told first, then super.onError passes the throwable on to
                        // mErrorHandler.
                        mRootView.onGetCommentListFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * Posts a comment or a reply: pid and puserId go out with the request and are echoed back to
     * the view, while puserName is never sent and is only attached to the returned entity.
     */
    public void commentReadVideo(String token, String userId, String videoId, String content, String pid, String puserId, String puserName) {
        try {
            // The request carries the URL-encoded text; the returned entity keeps the raw text.
            mModel.commentReadVideo(token, userId, videoId, URLEncoder.encode(content, "UTF-8"), pid, puserId)
                    .compose(RxUtils.<BaseJson<CommentEntity>>handleResonBodyResult(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<CommentEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(@NonNull BaseJson<CommentEntity> commentEntityBaseJson) {
                            if (commentEntityBaseJson.isSuccess()) {
                                // The returned entity is filled from the caller's own values
                                // before the view sees it: creator is the posting userId and
                                // puserName is the name passed in, so the view can show the new
                                // comment without fetching the list again.
                                CommentEntity entity = commentEntityBaseJson.getData();
                                entity.setContent(content);
                                entity.setCreator(userId);
                                entity.setPuserName(puserName);
                                mRootView.onCommentReadVideoSuc(pid, puserId, entity);
                            } else {
                                mRootView.onCommentReadVideoFail(commentEntityBaseJson.getInfo());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            mRootView.onCommentReadVideoFail("网络异常，请稍后再试");
                            super.onError(t);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // If encoding throws, no request is sent and neither view callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Base cleanup runs first, then the four injected references are set to null so the destroyed
     * presenter holds none of them.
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
