/*
 * Activity-scoped model for ClassDetailContract with one request: getStudyClassInfo obtains
 * Api_Service from the repository manager and forwards token, userId and studyClassId unchanged.
 * Its injected Gson and Application fields are not read here, and onDestroy clears them after
 * BaseModel's own teardown.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ClassDetailContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailModel extends BaseModel implements ClassDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ClassDetailInfoEntity>> getStudyClassInfo(String token, String userId, String studyClassId) {
        // The returned Observable is cold, so nothing is sent until a caller subscribes to it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getStudyClassInfo(token, userId, studyClassId);
    }
}
