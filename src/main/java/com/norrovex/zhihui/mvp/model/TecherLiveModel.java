/*
 * Forwards a teacher's live-room operations to the server: each method takes the Api_Service
 * Retrofit interface from the inherited repository manager and returns that call's Observable
 * unchanged. Nothing here schedules threads, subscribes or handles errors, so the caller does all
 * of that. Most of the room calls take userId as a long and lessonId as an int. getTrtcLiveInfo,
 * sendInteractiveLiveMsg, interactiveLiveUserOnOffLine and getSendMsg take token, userId and
 * lessonId all as Strings. The Gson and Application fields are filled in after construction and
 * cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TecherLiveContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TecherLiveModel extends BaseModel implements TecherLiveContract.Model {
    /**
     * Package-private rather than private so that TecherLiveModel_MembersInjector, in the same
     * package, can assign it after the constructor has run; until then it is null.
     */
    @Inject
    Gson mGson;
    /**
     * Set in the same way as mGson, through the members injector and not through the constructor.
     */
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; it goes to BaseModel, which keeps
     * it as the mRepositoryManager that every request method reads.
     */
    @Inject
    public TecherLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first; then both injected references are dropped, so any later
        // read of them sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * lessonId is passed through as given; this class puts no range on it.
     */
    @Override
    public Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getLiveAnchorOnlineUser(String token, long userId, int lessonId) {
        // The result wraps a list of online-user entries; an empty or null list reaches the caller
        // as the server sent it, since nothing here checks it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLiveAnchorOnlineUser(token, userId, lessonId);
    }

    @Override
    public Observable<BaseJson<String>> updateLiveStatus(String token, long userId, int lessonId, int liveStatus) {
        // liveStatus is forwarded as a plain int; this class gives its values no meaning and
        // applies no range.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updateLiveStatus(token, userId, lessonId, liveStatus);
    }

    @Override
    public Observable<BaseJson<String>> liveRemoveUser(String token, long userId, int lessonId, int removeUserId) {
        // removeUserId is an int, while opUserId in liveHandOperate and liveNoSpeaking is a long.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveRemoveUser(token, userId, lessonId, removeUserId);
    }

    @Override
    public Observable<BaseJson<String>> liveClearHand(String token, long userId, int lessonId, String wisId, String oper) {
        // Same parameter shape as liveZan: wisId and oper as Strings after the user and lesson
        // ids.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveClearHand(token, userId, lessonId, wisId, oper);
    }

    @Override
    public Observable<BaseJson<String>> liveHandOperate(String token, long userId, int lessonId, String wisId, String oper, long opUserId) {
        // Adds opUserId as a long after oper, so this call carries a second user id beside the
        // caller's own.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveHandOperate(token, userId, lessonId, wisId, oper, opUserId);
    }

    @Override
    public Observable<BaseJson<String>> liveDeleteRemove(String token, long userId, int lessonId) {
        // Sends only the token, the caller's id and the lesson, with no operation string.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveDeleteRemove(token, userId, lessonId);
    }

    @Override
    public Observable<BaseJson<String>> liveRecordStreamId(String token, long userId, int lessonId, String streamId, String oper) {
        // Has exactly the same parameters as livePublish; the two differ only in which Api_Service
        // method they reach, so mixing them up would still compile.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveRecordStreamId(token, userId, lessonId, streamId, oper);
    }

    @Override
    public Observable<BaseJson<String>> livePublish(String token, long userId, int lessonId, String streamId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).livePublish(token, userId, lessonId, streamId, oper);
    }

    /**
     * wisId is a long here, while the other room calls take it as a String.
     */
    @Override
    public Observable<BaseJson<String>> liveNoSpeaking(String token, long userId, int lessonId, long opUserId, String oper, int duration, long wisId) {
        // The argument order differs from the other room calls: opUserId and oper come before
        // duration, and wisId comes last; duration is sent with no check.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveNoSpeaking(token, userId, lessonId, opUserId, oper, duration, wisId);
    }

    @Override
    public Observable<BaseJson<String>> liveZan(String token, long userId, int lessonId, String wisId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveZan(token, userId, lessonId, wisId, oper);
    }


    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String token, String userId, String lessonId) {
        // The Api_Service method is named getInteractiveLiveInfo, not getTrtcLiveInfo, and the
        // payload is a single InteractiveLiveEntity rather than a list.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getInteractiveLiveInfo(token, userId, lessonId);
    }

    @Override
    public Observable<BaseJson<String>> sendInteractiveLiveMsg(String token, String userId, String lessonId, String wisId, String content) {
        // content is sent exactly as given; nothing here trims it, escapes it or limits its
        // length.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendInteractiveLiveMsg(token, userId, lessonId, wisId, content);
    }

    @Override
    public Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserOnOffLine(token, userId, lessonId, wisId, oper);
    }

    @Override
    public Observable<BaseJson<List<ChatMsgEntity>>> getSendMsg(String token, String userId, String lessonId) {
        // The ids here are Strings, so a caller that holds numbers must convert them first; for
        // example, lesson 12 is passed as "12".
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getSendMsg(token, userId, lessonId);
    }

    /**
     * lessonId is a long in this call and in changeChatBox, but an int in the other calls.
     */
    @Override
    public Observable<BaseJson<String>> changeProfile(String token, long userId, long lessonId, long wisId, String frameRate) {
        // frameRate is a String, so a value such as "15" is sent as text with no parsing or range
        // check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).changeProfile(token, userId, lessonId, wisId, frameRate);
    }

    @Override
    public Observable<BaseJson<String>> changeChatBox(String token, long userId, long lessonId, long wisId, String oper) {
        // Uses the same long-typed ids as changeProfile, with oper in place of frameRate.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).changeChatBox(token, userId, lessonId, wisId, oper);
    }

}
