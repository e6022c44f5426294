/*
 * Forwards four requests of its MVP contract to the Retrofit service from BaseModel's repository
 * manager. Each is a single call that returns the service's Observable of BaseJson, with arguments
 * passed unchanged. The bodies match PayModel's methods of the same names, so both models reach
 * the same service methods, and a change to one of those service signatures must be made in both.
 * Gson and Application live only until onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QuPinTuanModel extends BaseModel implements QuPinTuanContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QuPinTuanModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Eight strings go through positionally, so the order here must stay matched to the service
     * method's.
     */
    @Override
    public Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).seriesSaveOrder(userId, lessionId, courseId, groupId, bgId, refers, promotions, giftUserId);
    }

    /**
     * couponId and tradeType pass through as given, null included.
     */
    @Override
    public Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).wxPrepayInApp(orderId, body, couponId, tradeType);
    }

    @Override
    public Observable<BaseJson<String>> doWxPayBack(String orderNo, String price) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).doWxPayBack(orderNo, price);
    }

    /**
     * payPas is handed on as received; no hashing or checking happens in this model.
     */
    @Override
    public Observable<BaseJson<String>> appPayByWallet(String userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).appPayByWallet(userId, payPas, payId, productName, promotionItemId, handlePromotionIds);
    }
}
