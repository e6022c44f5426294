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

/**
 * Activity-scoped model for three payment calls: wallet payment, savePay and wxPrepayInApp.
 */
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
        // Only the references are cleared. No request state is kept in this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> appPayByWallet(String courseId, String userId, String remark,String money,
                                                       String payPassword, String extra) {
        // All values, including the amount and the pay password, reach the service as unchanged
        // strings. Nothing is formatted or checked here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).appPayByWallet(courseId, userId, remark, money,payPassword, extra);
    }

    @Override
    public Observable<BaseJson<ExceptionalEntity>> savePay(String paysPrice,String courseId, String loginId, String rewardPrice, String containId,String payId, String payType) {
        // The argument order must match the service method exactly. Every parameter is a String,
        // so a swapped pair would still compile.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).savePay(paysPrice,
                courseId, loginId, rewardPrice,containId,payId, payType);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String payAmount,String id,String loginId,String from) {
        // Amount, id, login id and from are passed through unchanged, in this order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).wxPrepayInApp(payAmount, id, loginId, from);
    }



}
