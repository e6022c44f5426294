/*
 * Supplies two requests for its MVP contract. Each is a pass-through to the Retrofit service from
 * BaseModel's repository manager and returns an Observable of BaseJson. getTeacher yields a
 * PersonHomePageEntity and concernRoom yields an Integer, with arguments forwarded unchanged. Gson
 * and Application are held from construction until onDestroy clears them after the base cleanup.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PersonHomePageEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonalHomePageModel extends BaseModel implements PersonalHomePageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalHomePageModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The three values pass through in teacherId, type, userId order, and the service method must
     * take them in that same order.
     */
    @Override
    public Observable<BaseJson<PersonHomePageEntity>> getTeacher(String teacherId, String type, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getTeacher(teacherId, type, userId);
    }

    @Override
    public Observable<BaseJson<Integer>> concernRoom(String teacherId, String userId, String sourceId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).concernRoom(teacherId, userId, sourceId);
    }
}
