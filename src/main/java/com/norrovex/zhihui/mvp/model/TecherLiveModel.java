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

/**
 * Model for the teacher live screen. Every method passes its arguments unchanged to the
 * Api_Service method of the same or a close name and returns that Observable without subscribing
 * to it.
 */
@ActivityScope
public class TecherLiveModel extends BaseModel implements TecherLiveContract.Model {
    /**
     * These are field-injected, so they are still null while the constructor runs and are only set
     * after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TecherLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both references on destroy. Anything that reads mGson or mApplication after this gets
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * type is passed through as given; this class puts no range on it.
     */
    @Override
    public Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getLiveAnchorOnlineUser(String token, long liveId, int type) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLiveAnchorOnlineUser(token, liveId, type);
    }

    @Override
    public Observable<BaseJson<String>> updateLiveStatus(String token, long liveId, int type, int status) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updateLiveStatus(token, liveId, type, status);
    }

    @Override
    public Observable<BaseJson<String>> liveRemoveUser(String token, long liveId, int type, int shutType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveRemoveUser(token, liveId, type, shutType);
    }

    @Override
    public Observable<BaseJson<String>> liveClearHand(String token, long liveId, int type, String roomId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveClearHand(token, liveId, type, roomId, userId);
    }

    @Override
    public Observable<BaseJson<String>> liveHandOperate(String token, long liveId, int type, String roomId, String userId, long studentUserId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveHandOperate(token, liveId, type, roomId, userId, studentUserId);
    }

    @Override
    public Observable<BaseJson<String>> liveDeleteRemove(String token, long liveId, int type) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveDeleteRemove(token, liveId, type);
    }

    @Override
    public Observable<BaseJson<String>> liveRecordStreamId(String token, long liveId, int teaPadStream, String roomId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveRecordStreamId(token, liveId, teaPadStream, roomId, userId);
    }

    @Override
    public Observable<BaseJson<String>> livePublish(String token, long liveId, int role, String roomId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).livePublish(token, liveId, role, roomId, userId);
    }

    /**
     * roomId is a long here, while the other room calls take it as a String.
     */
    @Override
    public Observable<BaseJson<String>> liveNoSpeaking(String token, long liveId, int userType, long shutUserId, String shutName, int shutType, long roomId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveNoSpeaking(token, liveId, userType, shutUserId, shutName, shutType, roomId);
    }

    @Override
    public Observable<BaseJson<String>> liveZan(String token, long liveId, int teaPadStream, String roomId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveZan(token, liveId, teaPadStream, roomId, userId);
    }


    /**
     * The names differ here: getTrtcLiveInfo calls getInteractiveLiveInfo, so a search for one
     * name will not find the other.
     */
    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String token, String trtcLiveId, String loginName) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getInteractiveLiveInfo(token, trtcLiveId, loginName);
    }

    @Override
    public Observable<BaseJson<String>> sendInteractiveLiveMsg(String token, String loginName, String userName, String role, String content) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendInteractiveLiveMsg(token, loginName, userName, role, content);
    }

    @Override
    public Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String token, String userId, String liveId, String flag, String userName) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserOnOffLine(token, userId, liveId, flag, userName);
    }

    @Override
    public Observable<BaseJson<List<ChatMsgEntity>>> getSendMsg(String token, String loginName, String roomId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getSendMsg(token, loginName, roomId);
    }

    /**
     * type is a long in this call and in changeChatBox, but an int in the other calls.
     */
    @Override
    public Observable<BaseJson<String>> changeProfile(String token, long liveId, long studentId, long type, String profile) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).changeProfile(token, liveId, studentId, type, profile);
    }

    @Override
    public Observable<BaseJson<String>> changeChatBox(String token, long liveId, long type, long userId, String msg) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).changeChatBox(token, liveId, type, userId, msg);
    }

}
