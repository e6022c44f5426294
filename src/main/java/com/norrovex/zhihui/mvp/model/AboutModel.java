/*
 * Supplies the about screen's data: on request it returns the Api_Service call that fetches an
 * AgreementEntity wrapped in BaseJson. The constructor hands the repository manager to BaseModel,
 * which backs the service lookup, and keeps the Gson and Application references until onDestroy
 * clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AboutContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Builds no request itself and returns the service Observable as it is, so subscription,
     * threading and error handling stay with the caller.
     */
    @Override
    public Observable<BaseJson<AgreementEntity>> getOrgDealLink() {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getOrgDealLink();
    }
}
