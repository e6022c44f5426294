/*
 * Fetches saved drawing history for one page of a lesson document and returns the service
 * Observable unchanged. Gson and Application come in through the constructor and are set to null
 * in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.StuPPTContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * All dependencies arrive through the constructor, so the factory needs no field injection step.
 */
@ActivityScope
public class StuPPTModel extends BaseModel implements StuPPTContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StuPPTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown, then drops the two held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * lessionId, docId and page are forwarded as Strings in that order, with no parsing or range
     * check on page.
     */
    @Override
    public Observable<BaseJson<List<String>>> historyDraw(String lessionId, String docId, String page) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyDraw(lessionId, docId, page);
    }
}
