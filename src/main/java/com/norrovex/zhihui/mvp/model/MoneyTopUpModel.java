/*
 * Handles two server calls. saveRecharge sends a user id with a total fee, and wxPrepayInApp
 * requests prepay data for an order id. Both fetch the Retrofit service from the repository
 * manager and return its Observable untouched.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MoneyTopUpModel extends BaseModel implements MoneyTopUpContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MoneyTopUpModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<PayEntity>> saveRecharge(String userId, String totalFee) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .saveRecharge(userId, totalFee);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .wxPrepayInApp(orderId, body, couponId, tradeType);
    }
}
