/*
 * Forwards two lesson-scoped user requests to the Retrofit Api_Service obtained from the
 * repository manager and returns its Observables unchanged. One fetches a list of UserOnlineEntity
 * for a lesson id, and the other sets a user's silence flag in that lesson. Gson and Application
 * come through the constructor and are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.VoiceUserContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VoiceUserModel extends BaseModel implements VoiceUserContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VoiceUserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String lessionId) {
        // lessionId is passed through as-is with no null or empty check, so any validation happens
        // in the service.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getUserNameList(lessionId);
    }

    /***   禁言   **/
    @Override
    public Observable<BaseJson<String>> updateUserSilence(String lessionId, String userId, boolean silence) {
        // silence is forwarded unchanged, and the service decides whether the mute is set or
        // lifted.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updateUserSilence(lessionId, userId, silence);
    }


    @Override
    public void onDestroy() {
        // After this both fields are null; neither service method reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
