/*
 * Backs a student voice-chat screen with two calls, one loading a page of history messages and one
 * sending a message, each returning the Api_Service Observable as it is. Gson and Application come
 * through the constructor and are set to null in onDestroy. wisId is a String in historyMsgLive
 * but an int in sendMsg.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.StudentVoiceChatContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model with all dependencies supplied through the constructor.
 */
@ActivityScope
public class StudentVoiceChatModel extends BaseModel implements StudentVoiceChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Keeps the Gson and Application it is given until onDestroy clears them.
     */
    @Inject
    public StudentVoiceChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * pageNo and pageCount are ints here, and both pass to the service unchanged.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId, int pageNo, int pageCount) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyMsgLive(token, wisId, pageNo, pageCount);
    }

    /**
     * t is a long and tisId an int. All parameters pass in the declared order.
     */
    @Override
    public Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendMsg(token, t, tisId, content, wisId, cmd);
    }

    /**
     * Calls the base teardown first, then drops the two references so this model does not keep
     * them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
