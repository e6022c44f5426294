/*
 * Reads and updates a user's favourites. listFindCourseType fetches the list for a user id, and
 * updateFavs sends additions and removals for one favourite type. Both go through the Retrofit
 * service from the repository manager and return its Observable directly.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MySubscriptionModel extends BaseModel implements MySubscriptionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MySubscriptionModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ListFavfindEntity>> listFindCourseType(String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .listFindCourseType(userId);
    }

    @Override
    public Observable<BaseJson<String>> updateFavs(String userId, String favType, String addfavIds, String delFavIds) {
        // addfavIds and delFavIds are single strings, so several ids must be packed into one
        // string by the caller before this call. The server receives both in one request.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .updateFavs(userId, favType, addfavIds, delFavIds);
    }
}
