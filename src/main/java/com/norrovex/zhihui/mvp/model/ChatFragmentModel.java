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

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String table, String chat_id, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyMsgLive(table, chat_id, pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson<String>> sendMsg(String nick_name, long userId, int user_type, String user_head, int msg_type, String msg_info) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendMsg(nick_name, userId, user_type, user_head, msg_type, msg_info);
    }

    @Override
    public Observable<BaseJson<String>> sendPlaybackMsgMini(String chat_type, String nick_name, String head_img, String msg_info) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendPlaybackMsgMini(chat_type, nick_name, head_img, msg_info);
    }

    @Override
    public Observable<BaseJson<String>> sendPlaybackMsgInteract(String nick_name, String msg_type, String head_img, String msg_info) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendPlaybackMsgInteract(nick_name, msg_type, head_img, msg_info);
    }

    @Override
    public Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String video_type, String roomid, String chat_type, int page, int num) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getTrtLiveMsg(video_type, roomid, chat_type, page, num);
    }
}
