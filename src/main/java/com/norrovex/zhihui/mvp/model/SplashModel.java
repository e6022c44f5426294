/*
 * Gives the splash screen two calls: loading launcher page info for a token and user, and checking
 * a token. Both get Api_Service from the repository manager and return its Observable untouched.
 * Gson and Application are field-injected and set to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SplashContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LauncherInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    /**
     * Field-injected after construction, so it is null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards token and userId in that order; both are Strings, so swapped arguments would still
     * compile.
     */
    @Override
    public Observable<BaseJson<LauncherInfoEntity>> getLauncherPageInfo(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLauncherPageInfo(token,userId);
    }

    /**
     * Uses the same service call and argument order as checkToken in SignInWayModel.
     */
    @Override
    public Observable<BaseJson<String>> checkToken(String token, String userId, String aloneLogin) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkToken(token, userId, aloneLogin);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
