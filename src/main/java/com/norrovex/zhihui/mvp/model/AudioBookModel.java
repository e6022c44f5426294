/*
 * Activity-scoped model that forwards audio book video requests to the Api_Service interface
 * obtained from the repository manager. Each method passes its arguments through unchanged and
 * returns the service's Observable as is, leaving threading, subscription and error handling to
 * the caller.
 */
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

    /**
     * Resolves the service through mRepositoryManager on every call instead of keeping it in a
     * field; the three ids reach the service in the given order.
     */
    @Override
    public Observable<BaseJson<AudioBookDetailEntity>> getReadVideoInfo(String token, String userId, String videoId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getReadVideoInfo(token, userId, videoId);
    }

    /**
     * oper is forwarded without validation, so which values are accepted is decided by the
     * service; zanReadVideo follows the same shape.
     */
    @Override
    public Observable<BaseJson<String>> collectReadVideo(String token, String userId, String videoId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectReadVideo(token, userId, videoId, oper);
    }

    @Override
    public Observable<BaseJson<String>> zanReadVideo(String token, String userId, String videoId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanReadVideo(token, userId, videoId, oper);
    }
}
