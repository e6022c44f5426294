package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AudioBookContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AudioBookModel extends BaseModel implements AudioBookContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AudioBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AudioBookDetailEntity>> getReadVideoInfo(String table, String id, String userName) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getReadVideoInfo(table, id, userName);
    }

    @Override
    public Observable<BaseJson<String>> collectReadVideo(String table, String id, String userName, String remark) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectReadVideo(table, id, userName, remark);
    }

    @Override
    public Observable<BaseJson<String>> zanReadVideo(String table, String id, String zan_type, String userName) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanReadVideo(table, id, zan_type, userName);
    }
}
