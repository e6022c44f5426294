/*
 * Fetches a user's series lessons a page at a time. Its three dependencies come in through the
 * constructor. getCourseByUserId looks up the Retrofit service on each call and returns that
 * service's Observable without changing it. onDestroy first runs the base class cleanup and then
 * nulls the Gson and Application fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HomePageSeriesLessonsEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SeriesLessonsModel extends BaseModel implements SeriesLessonsContract.Model {
    /**
     * Set once in the constructor and nulled in onDestroy. Code added here must not read it after
     * destruction.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SeriesLessonsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments reach the service in the order userId, pageNo, myUserId. Swapping them here
     * changes the request.
     */
    @Override
    public Observable<BaseJson<List<HomePageSeriesLessonsEntity>>> getCourseByUserId(String userId,String pageNo,String myUserId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getCourseByUserId(userId,pageNo,myUserId);
    }
}
