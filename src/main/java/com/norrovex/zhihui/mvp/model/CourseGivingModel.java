/*
 * Fetches a paged list of GivingUserEntity that match a search name. givingUser obtains
 * Api_Service from the repository manager and returns the Retrofit Observable without changes.
 * Gson and Application are passed into the constructor and released in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CourseGivingContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseGivingModel extends BaseModel implements CourseGivingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseGivingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then both references are cleared. givingUser reads neither
        // of them, so the request path does not depend on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<GivingUserEntity>>> givingUser(String searchName, String pageNo) {
        // Arguments go to the service in the same order: search name, then page number.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .givingUser(searchName, pageNo);
    }
}
