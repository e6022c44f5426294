/*
 * Searches lesson listings for a live-home screen. getListLession obtains Api_Service from the
 * repository manager and returns the service's Observable of FindClassHourEntity unchanged. Gson
 * and Application are taken in by the constructor and nulled in onDestroy, and the search method
 * reads neither of them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindLiveHomeModel extends BaseModel implements FindLiveHomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindLiveHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is called before the fields are cleared. The order does not affect
        // getListLession, which uses only mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * keyword, categoryId, page and limit go to the service as strings. No paging arithmetic
     * happens here.
     */
    @Override
    public Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit) {
        // The Observable comes straight from Retrofit, so errors and threading are handled by
        // whoever subscribes to it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getListLession(keyword, categoryId, page, limit);
    }

}
