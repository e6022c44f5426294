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
 * Activity-scoped model for student voice chat. Its dependencies are given to the constructor.
 */
@ActivityScope
public class StudentVoiceChatModel extends BaseModel implements StudentVoiceChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StudentVoiceChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * page and chatType are ints here, and both pass to the service unchanged.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String userId, String token, int page, int chatType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyMsgLive(userId, token, page, chatType);
    }

    /**
     * chatType is a String here but an int in historyMsgLive. time is a long and time2 an int. All
     * parameters pass in the declared order.
     */
    @Override
    public Observable<BaseJson<String>> sendMsg(String userId, long time, int time2, String token, int page, String chatType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendMsg(userId, time, time2, token, page, chatType);
    }

    /**
     * Clears both references. They read null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
