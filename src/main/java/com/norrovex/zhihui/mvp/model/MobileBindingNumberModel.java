/*
 * Sends the mobile-number binding requests: bindingNum, requestCode and verifyCode. Each one
 * obtains the Retrofit Api_Service from the repository manager and returns that service's
 * Observable unchanged, so nothing is sent until a caller subscribes. Gson and Application arrive
 * through the constructor and are cleared in onDestroy. The order in which the three requests are
 * made is left to the caller.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MobileBindingNumberModel extends BaseModel implements MobileBindingNumberContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MobileBindingNumberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base model's cleanup runs first, then this model drops its own two references. No
        // method here reads those fields afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<User>> bindingNum(String userId, String mobile, String verCode) {
        // userId, mobile and verCode are passed in that order. All three are Strings, so the
        // compiler cannot catch a swap.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).bindingNum(userId, mobile,
                verCode);
    }

    @Override
    public Observable<BaseJson<String>> requestCode(String mobile, String smsType) {
        // smsType is forwarded as given and is not checked here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).requestCode(mobile, smsType);
    }

    @Override
    public Observable<BaseJson<String>> verifyCode(String mobile, String verCode, String smsType) {
        // verifyCode takes the same mobile and smsType as requestCode, plus the code between them.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).verifyCode(mobile, verCode, smsType);
    }
}
