/*
 * Activity-scoped model behind chat: it loads live history and interaction messages and sends live
 * and playback messages, each by forwarding its arguments to Api_Service from the repository
 * manager and returning the Observable unchanged. Unlike the field-injected models, it takes Gson
 * and Application through the constructor and keeps them private.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChatFragmentModel extends BaseModel implements ChatFragmentContract.Model {

    /**
     * Private and set only in the constructor, so no members injector is needed; both are cleared
     * in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChatFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageNum and pageSize are passed through without range checks; how they are interpreted is up
     * to the service.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyMsgLive(token, wisId, pageNum, pageSize);
    }

    /**
     * Mixes a long t with int tisId and wisId, while historyMsgLive takes wisId as a String, so
     * callers must convert between the two forms.
     */
    @Override
    public Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendMsg(token, t, tisId, content, wisId, cmd);
    }

    @Override
    public Observable<BaseJson<String>> sendPlaybackMsgMini(String token, String userId, String lessonId, String content) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendPlaybackMsgMini(token, userId, lessonId, content);
    }

    /**
     * Same arguments as sendPlaybackMsgMini; only the service method called differs.
     */
    @Override
    public Observable<BaseJson<String>> sendPlaybackMsgInteract(String token, String userId, String lessonId, String content) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendPlaybackMsgInteract(token, userId, lessonId, content);
    }

    @Override
    public Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String token, String userId, String lessonId, int page, int pageCount) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getTrtLiveMsg(token, userId, lessonId, page, pageCount);
    }
}
