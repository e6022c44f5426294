/*
 * Fragment-scoped model for a chat room that fetches sent messages through Api_Service; Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ChatRoomContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ChatRoomModel extends BaseModel implements ChatRoomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Obtains the service per call and returns its Observable unchanged; token, userId and
     * lessonId are forwarded without checks.
     */
    @Override
    public Observable<BaseJson<List<ChatMsgEntity>>> getSendMsg(String token, String userId, String lessonId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getSendMsg(token, userId, lessonId);
    }
}
