/*
 * Drives the chat panel by asking the model for chat history or sending a message, then reporting
 * results to the view. Two loaders, one for live history and one for a lesson's interaction list,
 * both end in the view's historyMsgLive along with the page number. Before that, server entries
 * become ChatContentEntity items with URL-decoded text and a layout type that marks the current
 * user's messages. Three send methods URL-encode the text and, on success, return the original
 * text through clearMsg. All requests pass through RxUtils.handleResonBodyResult and a subscriber
 * built on the injected error handler.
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
import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.StringUtils;

@ActivityScope
public class ChatFragmentPresenter extends BasePresenter<ChatFragmentContract.Model, ChatFragmentContract.View> {
    /**
     * Requests must be started before onDestroy, which sets this to null. Each subscriber is built
     * from this field at the moment the request is made.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private Gson mGson;

    /**
     * Every dependency arrives through this constructor, so ChatFragmentPresenter_Factory needs no
     * separate field-injection step. The Gson instance is created here rather than injected.
     */
    @Inject
    ChatFragmentPresenter(ChatFragmentContract.Model model, ChatFragmentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mGson = new Gson();
    }

    /**
     * Loads one page of live chat history, ten entries per page. wisId is sent as a string, and
     * pageNo is passed back to the view together with the result.
     */
    public void requestChatMsg(String token, String userId, long wisId, int pageNo) {
        // wisId + "" turns the numeric id into its decimal text; for example, 12345 becomes
        // "12345".
        mModel.historyMsgLive(token, wisId + "", pageNo, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> listBaseJson) {
                        // pageNo is captured from the call, so the view can tell which page these
                        // items belong to even when several pages are in flight.
                        mRootView.historyMsgLive(setList(userId, listBaseJson.getData()), pageNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first, so the shared error handler sees the failure
                        // before the view shows its fixed message.
                        mRootView.showMsg("获取聊天记录失败");
                    }
                });
    }

    /**
     * Loads a page of a lesson's interaction list and delivers it through the same view callback
     * as requestChatMsg. The view therefore cannot tell the two sources apart by callback.
     */
    public void getTrtLiveMsg(String token, String userId, String lessonId, int pageNo) {
        mModel.getTrtLiveMsg(token, userId + "", lessonId, pageNo, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ChatInteractEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ChatInteractEntity>> listBaseJson) {
                        mRootView.historyMsgLive(setInteractList(userId, listBaseJson.getData()), pageNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMsg("获取聊天记录失败");
                    }
                });
    }

    /**
     * Decodes the ChatContentEntity already inside each history entry in place, so the returned
     * items are the same objects the response holds. Body, name and sender are decoded only when
     * they are non-null.
     */
    private List<ChatContentEntity> setList(String userId, List<HistoryMsgEntity> list) {
        List<ChatContentEntity> listMsg = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                ChatContentEntity obj = list.get(i).getContent();
                if (obj.getBody() != null)
                    obj.setBody(URLDecoder.decode(obj.getBody(), "UTF-8"));
                if (obj.getName() != null)
                    obj.setName(URLDecoder.decode(obj.getName(), "UTF-8"));
                if (obj.getFrom() != null)
                    obj.setFrom(URLDecoder.decode(obj.getFrom(), "UTF-8"));
                // 2: message from the current user, 1: message from others
                if (obj.getEid().equals(userId)) {
                    obj.setLayoutResIdType(2);
                } else {
                    obj.setLayoutResIdType(1);
                }
                listMsg.add(obj);
            }
            // Ordering comes from ChatContentEntity's own compareTo, not from the order the server
            // sent.
            Collections.sort(listMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listMsg;
    }

    /**
     * Unlike setList, this builds a new ChatContentEntity for each interaction entry and does no
     * sorting, so server order is kept.
     */
    private List<ChatContentEntity> setInteractList(String userId, List<ChatInteractEntity> list) {
        List<ChatContentEntity> listMsg = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                ChatContentEntity obj = new ChatContentEntity();
                ChatInteractEntity chatInteractEntity = list.get(i);
                // isEmpty skips both null and empty strings. In either case the target field keeps
                // the new entity's default.
                if (!StringUtils.isEmpty(chatInteractEntity.getContent()))
                    obj.setBody(URLDecoder.decode(chatInteractEntity.getContent(), "UTF-8"));
                if (!StringUtils.isEmpty(chatInteractEntity.getUserName()))
                    obj.setName(URLDecoder.decode(chatInteractEntity.getUserName(), "UTF-8"));
                // The portrait is copied as is, without URL decoding.
                if (!StringUtils.isEmpty(chatInteractEntity.getPortrait()))
                    obj.setImage(chatInteractEntity.getPortrait());
                // 2: message from the current user, 1: message from others
                if (chatInteractEntity.getUserId().equals(userId)) {
                    obj.setLayoutResIdType(2);
                } else {
                    obj.setLayoutResIdType(1);
                }
                listMsg.add(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listMsg;
    }

    /**
     * The text is URL-encoded as UTF-8 before it reaches the model. On success the view gets
     * msgInfo back, which is the unencoded original.
     */
    public void sendMsg(String token, long t, int tisId, String msgInfo, int wisId, String cmd) {
        try {
            final String TEST = URLEncoder.encode(msgInfo, "UTF-8");
            mModel.sendMsg(token, t, tisId, TEST, wisId, cmd)
                    .compose(RxUtils.handleResonBodyResult(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> s) {
                            // If a reply arrives but reports failure, the server's info text is
                            // shown and the input is not cleared.
                            if (s.isSuccess()) {
                                mRootView.clearMsg(msgInfo);
                            } else {
                                mRootView.showMsg(s.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.showMsg("发送失败");
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as sendMsg, but against the model's sendPlaybackMsgMini, keyed by user id and
     * lesson id.
     */
    public void sendPlaybackMsgMini(String token, String userId, String lessonId, String content) {
        try {
            final String TEST = URLEncoder.encode(content, "UTF-8");
            mModel.sendPlaybackMsgMini(token, userId, lessonId, TEST)
                    .compose(RxUtils.handleResonBodyResult(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> s) {
                            if (s.isSuccess()) {
                                mRootView.clearMsg(content);
                            } else {
                                mRootView.showMsg(s.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.showMsg("发送失败");
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow again, differing from sendPlaybackMsgMini only in calling the model's
     * sendPlaybackMsgInteract.
     */
    public void sendPlaybackMsgInteact(String token, String userId, String lessonId, String content) {
        try {
            final String TEST = URLEncoder.encode(content, "UTF-8");
            mModel.sendPlaybackMsgInteract(token, userId, lessonId, TEST)
                    .compose(RxUtils.handleResonBodyResult(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> s) {
                            if (s.isSuccess()) {
                                mRootView.clearMsg(content);
                            } else {
                                mRootView.showMsg(s.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.showMsg("发送失败");
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * BasePresenter's teardown runs first, and then the injected references and Gson are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mGson = null;
    }
}
