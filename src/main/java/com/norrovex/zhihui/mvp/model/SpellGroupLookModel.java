/*
 * Loads the details of one group-buy promotion item for a user. The constructor receives all three
 * dependencies. promotionItemDetailById fetches the Retrofit service from the repository manager
 * on each call and returns its Observable. onDestroy clears Gson and Application after the base
 * cleanup.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PinTuanEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SpellGroupLookModel extends BaseModel implements SpellGroupLookContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SpellGroupLookModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<PinTuanEntity>> promotionItemDetailById(String promotionItemId, String userId) {
        // promotionItemId precedes userId. Both are Strings, so a swapped call compiles and
        // quietly sends the wrong request.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).promotionItemDetailById(promotionItemId,userId);
    }
}
