/*
 * Fetches a user's favourite find entries through the Api_Service Retrofit interface. Unlike the
 * field-injected models beside it, it takes Gson and Application as constructor arguments into
 * private fields. FindModel_Factory therefore builds it in one step, with no separate setters.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.FindContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.MyFavfindEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 查找
 */

@ActivityScope
public class FindModel extends BaseModel implements FindContract.Model {
    /**
     * Private is possible here because the constructor assigns the field, so no outside injector
     * has to write it.
     */
    private Gson        mGson;
    private Application mApplication;

    @Inject
    public FindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<List<MyFavfindEntity>>> getFavFind(String userId) {
        // Only userId is sent; this request takes no token.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getFavFind(userId);
    }
}
