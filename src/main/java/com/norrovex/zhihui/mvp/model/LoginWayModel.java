/*
 * Sends the login-related requests to the server: a token check, a wxLogin call and a qqLogin
 * call. Each method fetches the Retrofit service from the repository manager and returns its
 * Observable as is, with no scheduler or error handling added here.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.LoginWayContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginWayModel extends BaseModel implements LoginWayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginWayModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson<String>> checkToken(String userId, String token) {
        // The service takes token before userId, the reverse of this method's parameter order, and
        // its third argument is passed as null; keep that mapping when changing either signature.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .checkToken(token, userId, null);
    }

    @Override
    public Observable<BaseJson<User>> wxLogin(String openId, String from, String portrait, String nickName, String sex, String country, String province, String city, String unionId) {
        // All nine values are passed through in the order they arrive; none is checked or
        // defaulted here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .wxLogin(openId, from, portrait, nickName, sex, country, province, city, unionId);
    }

    @Override
    public Observable<BaseJson<User>> qqLogin(String openId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .qq_login(openId);
    }
}
