/*
 * Sends chat messages and pages through chat history, appending each decoded page to a list and
 * adapter injected from outside. sendMsg posts one message and tells the view either to clear its
 * input or to show the failure text. requestChatMsg fetches the page named by danmuCurrentPage,
 * URL-decodes each message's text fields and appends the contents to mHistoryMsgEntityList. It
 * then notifies mRecyclerDanMuAdapter of the new range and advances the page counter only when the
 * page was non-empty.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.StudentVoiceChatContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StudentVoiceChatPresenter extends BasePresenter<StudentVoiceChatContract.Model, StudentVoiceChatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private StudentVoiceChatAdapter mRecyclerDanMuAdapter;
    /**
     * Receives the content object of each fetched message; its size before an append is the start
     * position reported to the adapter.
     */
    private List<ChatContentEntity> mHistoryMsgEntityList;
    private Gson mGson;

    @Inject
    public StudentVoiceChatPresenter(StudentVoiceChatContract.Model model, StudentVoiceChatContract.View view,
                               RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader,
                               AppManager mAppManager, StudentVoiceChatAdapter mRecyclerDanMuAdapter, List<ChatContentEntity> mHistoryMsgEntityList) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mRecyclerDanMuAdapter = mRecyclerDanMuAdapter;
        this.mHistoryMsgEntityList = mHistoryMsgEntityList;
        mGson = new Gson();

    }

    /**
     * Next history page to request, starting at 1. It advances only after a non-empty page, so
     * after an empty page the same page is requested again on the next call.
     */
    private int danmuCurrentPage = 1;

    /**
     * Uses the no-loading RxUtils transformer. A successful response clears the view's message;
     * any other response passes the server's info text to sendMsgFailure.
     */
    public synchronized void sendMsg(String token, long t, int tisId, String content, int wisId, String cmd) {
        mModel.sendMsg(token, t, tisId, content, wisId, cmd)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.clearMsg();
                        } else {
                            mRootView.sendMsgFailure(json.getInfo());
                        }

                    }
                });
    }

    /**
     * Each call appends the next page after what is already in the list rather than replacing it.
     * Any exception in the handler, including a null data list, is caught and printed, and the
     * page counter stays unchanged.
     */
    public void requestChatMsg(String token, long wisId) {
        mModel.historyMsgLive(token, wisId + "", danmuCurrentPage, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<HistoryMsgEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<HistoryMsgEntity>> json) {
                        try {
                            // Captured before appending so the inserted range starts where the old
                            // content ended. With 10 items already present and a page of 10, start
                            // is 10 and the adapter is told of 10 items at positions 10 to 19.
                            int start = mHistoryMsgEntityList.size();
                            for (HistoryMsgEntity entity : json.getData()) {
                                ChatContentEntity content = entity.getContent();
                                if (content.getBody() != null) {
                                    // Body, name and from are decoded as UTF-8 percent-encoded
                                    // text only when non-null; a malformed escape throws and ends
                                    // the handler through the catch.
                                    content.setBody(URLDecoder.decode(content.getBody(), "UTF-8"));
                                }
                                if (content.getName() != null) {
                                    content.setName(URLDecoder.decode(content.getName(), "UTF-8"));
                                }
                                if (content.getFrom() != null) {
                                    content.setFrom(URLDecoder.decode(content.getFrom(), "UTF-8"));
                                }
                                mHistoryMsgEntityList.add(content);

                            }

                            Collections.reverse(json.getData());
                            // The range of newly appended items is reported to the adapter.
                            mRecyclerDanMuAdapter.notifyItemRangeInserted(start, mHistoryMsgEntityList.size() - start);
                            // An empty page has already produced a zero-length notification; it
                            // then tells the view there is no more data instead of advancing the
                            // page.
                            if (json.getData().size() == 0) {
                                mRootView.loadNoStuMoreData();
                            } else {
                                danmuCurrentPage++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * After the base teardown, clears the injected list, adapter and Gson along with the other
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mHistoryMsgEntityList = null;
        this.mRecyclerDanMuAdapter = null;
        this.mGson = null;

    }
}
