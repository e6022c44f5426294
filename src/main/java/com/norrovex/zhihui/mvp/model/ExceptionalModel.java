/*
 * Wraps three payment-related calls: appPayByWallet, savePay and wxPrepayInApp. Each obtains
 * Api_Service from the repository manager and returns the Retrofit Observable untouched, so no
 * amounts or ids are checked or converted here. Gson and Application arrive through the
 * constructor and are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ExceptionalContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExceptionalModel extends BaseModel implements ExceptionalContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExceptionalModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy. None of the three request methods reads
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> appPayByWallet(String userId, String payPas, String payId,String productName,
                                                       String promotionItemId, String handlePromotionIds) {
        // The six arguments are forwarded in the order received, payPas included, with no change
        // in this method.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).appPayByWallet(userId, payPas, payId, productName,promotionItemId, handlePromotionIds);
    }

    @Override
    public Observable<BaseJson<ExceptionalEntity>> savePay(String fee,String userId, String targetId, String targetName, String targetType,String targetUserId, String extra1) {
        // fee stays a String and is forwarded unparsed ahead of the user and target fields, so its
        // format is whatever the caller supplies. The seven arguments keep their order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).savePay(fee,
                userId, targetId, targetName,targetType,targetUserId, extra1);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId,String body,String couponId,String tradeType) {
        // Order id, body, coupon id and trade type are passed through unchanged, in this order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).wxPrepayInApp(orderId, body, couponId, tradeType);
    }



}
