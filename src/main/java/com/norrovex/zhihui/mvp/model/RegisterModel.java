/*
 * Data layer for registration. Each method gets the Api_Service Retrofit interface from the
 * repository manager and returns its Observable to create an account, request or verify a phone
 * code, or fetch the agreement link. Arguments go through unchanged, and nothing runs until the
 * Observable is subscribed. Gson and Application come in through the constructor and are nulled in
 * onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.RegisterContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<User>> register(String loginName, String password, String nickName, String loginType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .register(loginName, password, nickName, loginType);
    }

    @Override
    public Observable<BaseJson<String>> requestCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .requestCode(phone, type);
    }

    @Override
    public Observable<BaseJson<String>> verifyCode(String phone, String code, String type) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .verifyCode(phone, code, type);
    }

    @Override
    public Observable<BaseJson<AgreementEntity>> getOrgDealLink() {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getOrgDealLink();
    }
}
