/*
 * Supplies the paged series-course list to its caller. The constructor takes only the repository
 * manager. Gson and Application are set afterwards through field injection and are cleared in
 * onDestroy. getCourseDataByPage looks up the Retrofit service and returns its Observable.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SeriesCourseContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 系列课程
 */
@ActivityScope
public class SeriesCourseModel extends BaseModel implements SeriesCourseContract.Model {
    /**
     * Package-private so that SeriesCourseModel_MembersInjector, in the same package, can assign
     * it after the constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeriesCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<SeriesCourseEntity>> getCourseDataByPage(int pageNo, int pageSize,int searchType) {
        // pageNo, pageSize and searchType are passed on with no range check.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getSeriesCourseList(pageNo,pageSize,searchType);
    }
}
