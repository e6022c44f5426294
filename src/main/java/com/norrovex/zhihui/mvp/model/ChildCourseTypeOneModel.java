/*
 * Fragment-scoped model that loads one child course type from Api_Service, obtained from the
 * repository manager on each call. Gson and Application are field-injected after construction and
 * released in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ChildCourseTypeOneContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChildCourseTypeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ChildCourseTypeOneModel extends BaseModel implements ChildCourseTypeOneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChildCourseTypeOneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * typeId is forwarded with token and userId unchanged; the Observable is returned as is, so
     * the caller subscribes and handles errors.
     */
    @Override
    public Observable<BaseJson<ChildCourseTypeEntity>> getChildCourseType(String token, String userId, String typeId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getChildCourseType(token, userId, typeId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
