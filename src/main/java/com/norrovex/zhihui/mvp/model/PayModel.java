/*
 * Maps the payment part of its MVP contract onto the Retrofit service that BaseModel's repository
 * manager supplies, so every method here is a one-line pass-through returning that service's
 * Observable of BaseJson. Arguments are forwarded unchanged and in the same order, with no
 * validation, defaults or conversion, so null or empty strings reach the service as given. No
 * state links the calls; any value one request returns that another needs must be passed back in
 * by the caller. Gson and Application are kept only until onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PayContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
     * Eight string parameters go through positionally, so swapping two of them still compiles but
     * sends wrong values; this order must stay matched to the service method's.
     */
    @Override
    public Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).seriesSaveOrder(userId, lessionId, courseId, groupId, bgId, refers, promotions, giftUserId);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).wxPrepayInApp(orderId, body, couponId, tradeType);
    }

    @Override
    public Observable<BaseJson<String>> doWxPayBack(String orderNo, String price) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).doWxPayBack(orderNo, price);
    }

    /**
     * payPas is handed on as received; this model neither hashes nor checks it.
     */
    @Override
    public Observable<BaseJson<String>> appPayByWallet(String userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).appPayByWallet(userId, payPas, payId, productName, promotionItemId, handlePromotionIds);
    }

    /**
     * fee arrives as a string, so any formatting of the amount is left to the caller.
     */
    @Override
    public Observable<BaseJson<ExceptionalEntity>> savePay(String fee,
            String userId,
            String targetId, String targetName, String targetType, String targetUserId, String extra1) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).savePay(fee, userId, targetId, targetName, targetType, targetUserId, extra1);
    }
}
