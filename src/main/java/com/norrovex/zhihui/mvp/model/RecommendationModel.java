/*
 * Model for the recommendation screen, wrapping two Api_Service calls. One fetches a
 * recommendation entity for a module flag, and the other posts an app-load record for a product
 * and a number; each returns its request as an Observable for the presenter to subscribe to. Gson
 * and Application come in through the constructor, unlike the field-injected models beside it, and
 * are dropped in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.RecommendationContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RecomentEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecommendationModel extends BaseModel implements RecommendationContract.Model {
   private Gson mGson;
    private Application mApplication;
    @Inject
    public RecommendationModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<RecomentEntity>> recommend(String moduleFlag) {
        // moduleFlag goes to the service as given, with no null or empty check at this layer.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .recommend(moduleFlag);
    }

    @Override
    public Observable<BaseJson<AppLoadEntity>> appUpload(String product,String number) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .appUpload(product,number);
    }
}
