/*
 * Runs the teacher-side live classroom screen by turning view requests into model calls and
 * reporting each outcome back to the view. Every public method passes its arguments to the
 * matching model call and subscribes with an ErrorHandleSubscriber built on the injected
 * mErrorHandler. All but the last two first apply RxUtils.handleResonBodyResult(mRootView); those
 * two only switch threads. Inside onNext, the BaseJson success flag and its data decide between a
 * ...Suc and a ...Fail view callback, and several methods discard the reply. The injected fields
 * are set after construction and nulled in onDestroy, so a request started after onDestroy builds
 * its subscriber with a null handler.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.contract.TecherLiveContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 如果没有特殊的需求, Presenter中无需实现任何方法, 框架会自动完成与`Model`和`View`的关联
 * <p>注意, 每个`Presenter`的成员变量中必须拥有其对应的`Model`和`View`
 * <p>将当前的`Presenter`和其对应的`IModel`以及`IView`在`Module`中进行注册
 * <p>将当前的`Presenter`引入在其对应的`Activity`中
 *
 */
@ActivityScope
public class TecherLivePresenter extends BasePresenter<TecherLiveContract.Model, TecherLiveContract.View> {

    /**
     * Field-injected only after the constructor returns (see the factory's get), so it is still
     * null inside the constructor; every subscriber below is created with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view are the only constructor dependencies; the base class keeps them as mModel
     * and mRootView, which every request below uses.
     */
    @Inject
    public TecherLivePresenter(TecherLiveContract.Model model, TecherLiveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the four injected references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取直播间在线用户
     */
    public void getLiveAnchorOnlineUser(String token, int userId, int lessonId) {
        // Reports the list only when the reply succeeded and carries data. Otherwise it reports
        // failure only if the server sent non-empty info, so a success with null data and empty
        // info tells the view nothing.
        mModel.getLiveAnchorOnlineUser(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<InteractiveOnlineUserEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<InteractiveOnlineUserEntity>> liveEntityEntity) {
                        if (liveEntityEntity != null && liveEntityEntity.isSuccess() && liveEntityEntity.getData() != null) {
                            mRootView.getLiveAnchorOnlineUserSuc(liveEntityEntity.getData());
                        } else if (liveEntityEntity != null && !StrUtils.isEmpty(liveEntityEntity.getInfo())) {
                            mRootView.getLiveAnchorOnlineUserFail(liveEntityEntity.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A transport error shows a fixed network message first; super.onError
                        // then hands the throwable to mErrorHandler.
                        mRootView.getLiveAnchorOnlineUserFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * 进入Trtc直播间
     *
     * @param token
     * @param userId
     */
    public void getTrtcLiveInfo(String token, String userId, String lessonId) {
        mModel.getTrtcLiveInfo(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InteractiveLiveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<InteractiveLiveEntity> liveEntityEntity) {
                        // Unlike the online-user query, every unsuccessful or data-less reply
                        // reaches getTrtcLiveInfoFail, and info is passed on as it is, even when
                        // empty or null.
                        if (liveEntityEntity.isSuccess() && liveEntityEntity.getData() != null) {
                            mRootView.getTrtcLiveInfoSuc(liveEntityEntity.getData());
                        } else {
                            mRootView.getTrtcLiveInfoFail(liveEntityEntity.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.getTrtcLiveInfoFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * 直播间用户上下线
     * @param token
     * @param userId
     * @param lessonId
     * @param wisId
     * @param oper
     */
    public void interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper) {
        // The reply is ignored. The view hears nothing on success or on a server-side failure, and
        // errors go only to mErrorHandler.
        mModel.interactiveLiveUserOnOffLine(token, userId, lessonId, wisId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取聊天信息
     *
     * @param token   用户认证信息
     * @param userId  当前用户id，用于区分自己发送的消息
     * @param lessonId 直播id
     */
    public void getSendMsg(String token, long userId, String lessonId) {
        // userId is sent as a string but kept as a long, so that message authors can be compared
        // below.
        mModel.getSendMsg(token, String.valueOf(userId), lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ChatMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ChatMsgEntity>> listBaseJson) {
                        // A null or empty list counts as failure and is forwarded with the
                        // server's info text.
                        if (listBaseJson.getData() != null && listBaseJson.getData().size() > 0) {
                            List<ChatMsgEntity> chatMsgEntityList = listBaseJson.getData();
                            for (int i = 0, len = chatMsgEntityList.size(); i < len; i++) {
                                ChatMsgEntity dataBean = chatMsgEntityList.get(i);
                                // Entries with a null sender name or null content are passed on
                                // untouched: they are not decoded and get no item type.
                                if (dataBean != null && dataBean.getRealName() != null && dataBean.getContent() != null) {
                                    try {
                                        // Both fields arrive URL-encoded. Decoding turns '+' into
                                        // a space and percent escapes into UTF-8 characters, so
                                        // "a+b%21" becomes "a b!". The decoded realName is stored
                                        // as userName, and realName itself stays encoded.
                                        dataBean.setUserName(URLDecoder.decode(chatMsgEntityList.get(i).getRealName(), "UTF-8"));
                                        dataBean.setContent(URLDecoder.decode(chatMsgEntityList.get(i).getContent(), "UTF-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    // Item type 2 marks the current user's own message and 1
                                    // anyone else's. With userId 42, a message from user 42 gets 2
                                    // and one from user 7 gets 1.
                                    dataBean.setItemType(userId == dataBean.getUserId() ? 2 : 1);
                                }
                            }
                            // The same list object, now decoded in place, is handed to the view.
                            mRootView.getSendMsgSuc(chatMsgEntityList);
                        } else {
                            mRootView.onGetSendMsgListFail(listBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onGetSendMsgListFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * 直播流发布时调用此接口，通知服务器
     *
     * @param token    用户认证信息
     * @param userId   主播Id
     * @param lessonId   直播Id
     * @param streamId
     * @param oper
     */
    public void livePublish(String token, long userId, int lessonId, String streamId, String oper) {
        // Notifies the server of the stream and discards the reply; only errors are seen, by
        // mErrorHandler.
        mModel.livePublish(token, userId, lessonId, streamId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * @param userId 主播ID
     * @param status 直播状态
     * @Description 更新直播状态
     */
    public void updateLiveStatus(String token, long userId, int lessonId, int status) {
        mModel.updateLiveStatus(token, userId, lessonId, status)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // The subscriber captures status and echoes it to both callbacks, so the
                        // view knows which state change succeeded or failed. A failed reply with
                        // empty info is silent.
                        if (stringBaseJson != null && stringBaseJson.isSuccess()) {
                            mRootView.updateLiveStatusSuc(status);
                        } else if (stringBaseJson != null && !StrUtils.isEmpty(stringBaseJson.getInfo())) {
                            mRootView.updateLiveStatusFail(status, stringBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Here the error handler runs before the view callback, the reverse of the
                        // order used by the other methods.
                        super.onError(t);
                        mRootView.updateLiveStatusFail(status, "网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 连麦清除
     *
     * @param lessonId 直播间ID
     * @param wisId roomId
     */
    public void liveClearHand(String token, long userId, int lessonId, String wisId, String oper) {
        mModel.liveClearHand(token, userId, lessonId, wisId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // Any reply is reduced to one boolean, true only for a non-null successful
                        // reply. Transport errors never reach the view.
                        mRootView.liveClearHandReturn(stringBaseJson != null && stringBaseJson.isSuccess());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * opUserId goes to the server, while position is kept only to tell the view which list row to
     * update. Only a successful reply triggers the callback.
     */
    public void liveHandOperate(String token, long userId, int lessonId, String wisId, String oper, long opUserId, int position) {
        mModel.liveHandOperate(token, userId, lessonId, wisId, oper, opUserId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        if (stringBaseJson != null && stringBaseJson.isSuccess()) {
                            // The callback gets the caller's userId, not opUserId.
                            mRootView.liveHandOperateSuc(position, oper, userId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void liveDeleteRemove(String token, long userId, int lessonId, int opType) {
        // The reply is discarded, and errors go only to mErrorHandler.
        mModel.liveDeleteRemove(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void liveRecordStreamId(String token, long userId, int lessonId, String streamId, String oper) {
        // Records the stream id on the server; as with livePublish, nothing comes back to the
        // view.
        mModel.liveRecordStreamId(token, userId, lessonId, streamId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 禁言用户
     *
     * @param token    用户认证信息
     * @param userId   主播id
     * @param lessonId   直播id
     * @param opUserId   被操作用户id
     * @param oper     禁言操作
     * @param position 列表位置
     */
    public void liveNoSpeaking(String token, long userId, int lessonId, long opUserId, String oper, int duration, int position, long wisId) {
        // position is used only locally, while duration and wisId are sent to the server.
        mModel.liveNoSpeaking(token, userId, lessonId, opUserId, oper, duration, wisId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // Unsuccessful replies end silently and errors reach only mErrorHandler,
                        // so the view learns of a mute operation only when it succeeded.
                        if (stringBaseJson != null && stringBaseJson.isSuccess()) {
                            // The callback gets opUserId, not wisId, along with the list
                            // position and operation.
                            mRootView.liveNoSpeakingSuc(position, oper, opUserId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 直播点赞
     *
     * @param token 用户认证信息
     * @param userId  主播ID
     * @param lessonId 直播间ID
     * @param wisId roomId
     */
    public void liveZan(String token, long userId, int lessonId, String wisId, String oper) {
        // A fire-and-forget like request; neither its reply nor its errors reach the view.
        mModel.liveZan(token, userId, lessonId, wisId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * liveUserId goes to the server. On success both position and liveUserId are echoed back so
     * the view can drop the matching row.
     */
    public void liveRemoveUser(String token, long userId, int lessonId, int liveUserId, int position) {
        mModel.liveRemoveUser(token, userId, lessonId, liveUserId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        if (stringBaseJson != null && stringBaseJson.isSuccess()) {
                            mRootView.liveRemoveUserSuc(position, liveUserId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void sendInteractiveLiveMsg(String token, String userId, String lessonId, String wisId, String content) {
        mModel.sendInteractiveLiveMsg(token, userId, lessonId, wisId, content)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // The reply is not null-checked here. A failed reply passes its info to
                        // the view even when that info is empty.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.onSendInteractiveLiveMsgSuc();
                        } else {
                            mRootView.onSendInteractiveLiveMsgFail(stringBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onSendInteractiveLiveMsgFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    public void changeProfile(String token, long userId, long lessonId, long wisId, String frameRate) {
        // This request skips handleResonBodyResult. It only subscribes on the io scheduler and
        // delivers on the main thread, so the view gets no callback either way and errors go to
        // mErrorHandler through the default onError.
        mModel.changeProfile(token, userId, lessonId, wisId, frameRate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                    }
                });
    }

    public void changeChatBox(String token, long userId, long lessonId, long wisId, String oper) {
        // Uses the same scheduling as changeProfile: the chat-box change is sent and its reply is
        // ignored.
        mModel.changeChatBox(token, userId, lessonId, wisId, oper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                    }
                });
    }
}
