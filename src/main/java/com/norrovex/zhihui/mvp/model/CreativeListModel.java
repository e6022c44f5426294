/*
 * Requests the creative type table and the advert list, each as an Observable from Api_Service via
 * the repository manager, with no transformation of the response. Gson and Application are
 * field-injected after the constructor runs and released in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CreativeListContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreativeListModel extends BaseModel implements CreativeListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreativeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // 获取所有创意类型表
    @Override
    public Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String token, long userId) {
        // Passes a fixed 1 as the third argument to the plain GetType endpoint, while
        // CreativeAddModel sends the same 1 to GetTypeFloor, so the two screens read different
        // endpoints.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetType(token, userId, 1);
    }

    // 获取广告列表
    @Override
    public Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> produceCollegeGetAdvert(String token, long userId) {
        // Takes only token and a long userId; nothing else is added before the call.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetAdvert(token, userId);
    }
}
