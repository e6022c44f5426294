/*
 * Loads a page of live-chat history for the view and prepares each message for display.
 * requestChatMsg fetches the page through the model and, on a successful non-empty result, hands
 * it to setList. setList URL-decodes the text fields and marks each message as either the viewer's
 * own or a teacher's by comparing its eid with the requested id. It then reverses the page in
 * place and passes it to the view.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StuTeacherDiscussionFragmentPresenter extends BasePresenter<StuTeacherDiscussionFragmentContract.Model, StuTeacherDiscussionFragmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private final Gson mGson;

    @Inject
    public StuTeacherDiscussionFragmentPresenter(StuTeacherDiscussionFragmentContract.Model model, StuTeacherDiscussionFragmentContract.View view,
                                                 RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader,
                                                 AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        mGson = new Gson();
    }

    /**
     * Loads one page of history with a fixed page size of 10, with wisId sent as a string. On
     * success, a null or empty list shows the empty state. Otherwise wisId, not token, becomes the
     * id that setList compares each message's eid against.
     */
    public void requestChatMsg(String token, long wisId, int pageNo) {
        mModel.historyMsgLive(token, wisId + "", pageNo, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> json) {
                        // A response whose success flag is false is ignored, so the view is
                        // neither updated nor shown as empty.
                        if (json.isSuccess()) {
                            if (json.getData() == null || json.getData().size() == 0) {
                                mRootView.showEmpty();
                            } else {
                                setList(wisId + "", json.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Mutates the entities in data directly and hands that same list to the view. Any exception
     * inside the loop, such as a malformed percent escape rejected by URLDecoder, skips the rest
     * of the work, and the view receives nothing for this page.
     */
    private void setList(String eid, List<HistoryMsgEntity> data) {
        List<HistoryMsgEntity> historyMsgEntityList = new ArrayList<>();
        try {
            for (HistoryMsgEntity entity : data) {
                ChatContentEntity content = entity.getContent();
                if (content.getBody() != null) {
                    // URLDecoder turns percent escapes into UTF-8 characters and plus signs into
                    // spaces, so a body of "a%20b+c" becomes "a b c". Body, name and from are each
                    // decoded only when present.
                    content.setBody(URLDecoder.decode(content.getBody(), "UTF-8"));
                }
                if (content.getName() != null) {
                    content.setName(URLDecoder.decode(content.getName(), "UTF-8"));
                }
                if (content.getFrom() != null) {
                    content.setFrom(URLDecoder.decode(content.getFrom(), "UTF-8"));
                }

                // Messages from the given id use the own-message layout, all others are shown as teacher messages
                if (content.getEid().equals(eid)) {
                    // With wisId 42 the eid is "42". A message whose eid is "42" gets layout type
                    // 2 and is not flagged as a teacher, while one with eid "7" takes the else
                    // branch with type 1 and the teacher flag set.
                    content.setLayoutResIdType(2);
                    entity.setContent(content);
                    content.setTeacher(false);
                } else {
                    content.setLayoutResIdType(1);
                    content.setTeacher(true);

                    entity.setContent(content);
                }

                historyMsgEntityList.addAll(data);
            }
            // The list is reversed in place only after every entry is updated, so a page returned
            // as [a, b, c] reaches the view as [c, b, a].
            Collections.reverse(data);
            mRootView.historyMsgLive(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base teardown before releasing the injected references; mGson is final and is not
     * cleared.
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
