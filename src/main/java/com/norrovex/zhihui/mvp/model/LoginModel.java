/*
 * Sends login and token-check requests for the login contract through the Retrofit Api_Service
 * from the repository manager. Gson and Application come in through the constructor rather than by
 * field injection, and onDestroy drops both references.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.LoginContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies are required at construction; LoginModel_Factory supplies them from
     * its providers.
     */
    @Inject
    LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's Observable as is, so no request goes out until it is subscribed; the
     * device values are read at the moment this method runs.
     */
    @Override
    public Observable<BaseJson<User>> login_userInfo(String loginType, String loginName, String loginPwd, String appVersion, String token) {
        // The client tag "androidAPP" and the device maker, model and OS release are added here.
        // Callers pass only the login type, credentials, app version and token.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).login(loginType, loginName, loginPwd, appVersion, "androidAPP", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, token);
    }

    @Override
    public Observable<BaseJson<String>> checkToken(String token, String userId, String aloneLogin) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkToken(token, userId, aloneLogin);
    }
}
