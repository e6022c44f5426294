/*
 * Supplies the VIP purchase screen with the VIP items for a shop by forwarding to
 * Api_Service.listRoomVipItem through the repository manager. The returned Observable emits a
 * BaseJson wrapping a VIPSpecificationsEntity, and subscribing and threading are left to the
 * caller. Gson and Application are kept from construction until onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.VIPBuyContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.VIPSpecificationsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VIPBuyModel extends BaseModel implements VIPBuyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VIPBuyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the fields are set to null, as in the other models in
        // this package.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<VIPSpecificationsEntity>> listRoomVipItem(String shopId, String myUserId) {
        // shopId and myUserId are forwarded unchanged. Empty or null checks, if any, happen on the
        // server side.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listRoomVipItem(shopId, myUserId);
    }
}
