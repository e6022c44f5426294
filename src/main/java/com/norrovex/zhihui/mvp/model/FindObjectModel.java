/*
 * Searches lesson listings for an object-finding screen. getListLession makes the same Api_Service
 * call with the same arguments as FindLiveHomeModel and returns its Observable unchanged. Gson and
 * Application come through the constructor and are released in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.FindObjectContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindObjectModel extends BaseModel implements FindObjectContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindObjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Both references are cleared after the base class has cleaned up. Nothing in this class
        // reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit) {
        // keyword, categoryId, page and limit are forwarded as strings, in that order, without
        // conversion or validation here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getListLession(keyword, categoryId, page, limit);
    }
}
