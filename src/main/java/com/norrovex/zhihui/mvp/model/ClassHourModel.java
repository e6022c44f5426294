/*
 * Loads one page of lessons for a given user id as a list of HomeClassHourEntity. On each call it
 * asks the repository manager for Api_Service and returns the service Observable unchanged. The
 * call takes two user ids, userId and myUserId, alongside the page number. Gson and Application
 * are held until onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ClassHourContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HomeClassHourEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassHourModel extends BaseModel implements ClassHourContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClassHourModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup runs first. Afterwards both held references are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All three parameters are String and are forwarded positionally. Keep userId, pageNo and
     * myUserId in the service method's order.
     */
    @Override
    public Observable<BaseJson<List<HomeClassHourEntity>>> getListLessionByUserId(String userId,String pageNo,String myUserId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getListLessionByUserId(userId,pageNo,myUserId);
    }
}
