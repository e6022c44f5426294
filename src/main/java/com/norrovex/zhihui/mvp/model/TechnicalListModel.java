/*
 * Serves the technical-case contract by sending requests for case types, for the user's chosen
 * types and for adverts to Api_Service through the inherited repository manager. Each method
 * returns its Observable without subscribing to it. The two type lookups pass a fixed value of 2
 * instead of taking one from the caller. Gson and Application are set by field injection and
 * cleared on destroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TechnicalCaseContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TechnicalListModel extends BaseModel implements TechnicalCaseContract.Model {
    /**
     * Package-private so that TechnicalListModel_MembersInjector can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which supplies mRepositoryManager to the request
     * methods below.
     */
    @Inject
    public TechnicalListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType2(String token, long userId) {
        // The trailing 2 is fixed here, as the method name's suffix shows, and callers cannot pass
        // any other value.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetType(token, userId, 2);
    }

    @Override
    public Observable<BaseJson<String>> updateUserTechnicalCaseType(String token, long userId, String addTypeIds) {
        // Calls UpdateUserTechnicalCaseType, whose name starts with a capital letter. addTypeIds
        // is a single String, so several ids travel in it in whatever form the caller builds.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).UpdateUserTechnicalCaseType(token, userId, addTypeIds);
    }

    @Override
    public Observable<BaseJson<List<ProduceCollegeTypeEntity>>> requestTechnicalInterestedCaseType(String token, long userId) {
        // Also passes the fixed 2, which keeps it in step with produceCollegeGetType2.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).requestTechnicalInterestedCaseType(token, userId, 2);
    }

    @Override
    public Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> produceCollegeGetAdvert(String token, long userId) {
        // Unlike the two type calls, no fixed value is added here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetAdvert(token, userId);
    }

}
