/*
 * Drives a lesson discussion chat: sending messages, loading history, muting a user and deleting
 * voice messages through the model. Each public method turns its numbers into strings, sends the
 * request through RxUtils.handleResonBodyResult and an ErrorHandleSubscriber, and calls the view
 * only when the reply reports success. History replies are URL-decoded, tagged as own or other
 * messages by comparing against the user read from the local database at construction, reversed,
 * and then handed to the view.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TeacherDiscussionContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TeacherDiscussionPresenter extends BasePresenter<TeacherDiscussionContract.Model, TeacherDiscussionContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private final Gson mGson;
    /**
     * Read once in the constructor. At least one stored user row is needed, because get(0) on an
     * empty result throws and construction fails.
     */
    private final User mUser;

    @Inject
    public TeacherDiscussionPresenter(TeacherDiscussionContract.Model model, TeacherDiscussionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mGson = new Gson();
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
    }

    public void updateUserSilence(int uid, String ChapterId, boolean isSilence) {
        // String concatenation turns a null ChapterId into the text "null" instead of throwing.
        mModel.updateUserSilence(uid + "", ChapterId + "", isSilence)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess())
                            mRootView.updateUserSilence(json.getInfo());
                    }
                });
    }

    public void requestChatMsg(int ChapterId, long msgCount, int classId) {
        // The last argument is always "10". The chapter id, msgCount and class id are sent as
        // decimal strings.
        mModel.historyMsgLive(ChapterId + "", msgCount + "", classId + "", "10")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> json) {
                        if (json.isSuccess()) {
                            List<HistoryMsgEntity> list;
                            // A null or empty page shows the empty state and leaves the view's
                            // message list untouched.
                            if (json.getData() == null || json.getData().size() == 0) {
                                mRootView.showEmpty();
                            } else {
                                list = json.getData();
                                setList(list);
                            }
                        }
                    }
                });
    }

    private void setList(List<HistoryMsgEntity> list) {
        List<HistoryMsgEntity> tempList = new ArrayList<>();
        // The own-message test compares text. For example, a user id of 42 matches an eid of "42"
        // but not " 42".
        String myId = mUser.getId() + "";
        try {
            for (HistoryMsgEntity entity : list) {
                ChatContentEntity contentEntity = entity.getContent();
                // Body, name and from are decoded in place on the same entity. Null fields are
                // left as they are.
                if (contentEntity.getBody() != null)
                    contentEntity.setBody(decodeOrRaw(contentEntity.getBody()));
                if (contentEntity.getName() != null)
                    contentEntity.setName(decodeOrRaw(contentEntity.getName()));
                if (contentEntity.getFrom() != null)
                    contentEntity.setFrom(decodeOrRaw(contentEntity.getFrom()));
                // A null eid counts as another user's message. A message
                // whose eid equals the current user's id gets layout type 2 and teacher false.
                // Every other message gets type 1 and teacher true.
                if(myId.equals(contentEntity.getEid())){
                    contentEntity.setLayoutResIdType(2);
                    entity.setContent(contentEntity);
                    contentEntity.setTeacher(false);
                }
                else {
                    contentEntity.setLayoutResIdType(1);
                    contentEntity.setTeacher(true);
                    entity.setContent(contentEntity);
                }
                tempList.addAll(list);
            }
            // Reverses the received list in place before passing it on, so the view gets the
            // entries in the opposite order from the reply.
            Collections.reverse(list);
            mRootView.historyMsgLive(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL-decodes the text as UTF-8, so "a%20b+c" becomes "a b c". A malformed escape such as
     * "%zz" throws, and the input is returned unchanged.
     */
    private static String decodeOrRaw(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public void sendMsg(int chapterId, String msg, String resource) {
        mModel.sendMsg(chapterId + "", msg, resource)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // The view's clearMsg runs only on success. A failed reply leaves the view
                        // as it was.
                        if (json.isSuccess())
                            mRootView.clearMsg();
                    }
                });
    }

    public void deleteVoiceMsg(int chapterTeamDiscussionId, int position) {
        mModel.deleteVoiceMsg(chapterTeamDiscussionId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess())
                            mRootView.deleteVoiceMsgSuccess(position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup these references are dropped. Any request started later would
        // build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
