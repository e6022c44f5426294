/*
 * Supplies the sign-in screen's network calls: looking up a phone number from a login token,
 * logging in, and checking an existing token. Each method gets Api_Service from the inherited
 * repository manager and hands back its Observable, and only login adds values of its own. Gson
 * and Application are field-injected after the constructor runs, so they are still null inside the
 * constructor, and onDestroy sets them back to null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.LoginTokenUtil;
import com.norrovex.zhihui.mvp.contract.SignInWayContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SignInWayModel extends BaseModel implements SignInWayContract.Model {
    /**
     * Package-private so the generated members injector in the same package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Also package-private, so code outside this package has to obtain the model through its
     * generated factory.
     */
    @Inject
    SignInWayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the token as given and returns the service Observable with no change.
     */
    @Override
    public Observable<BaseJson<String>> getPhoneNum(String phoneToken) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getPhoneNumByLoginToken(phoneToken);
    }

    /**
     * Sends loginPwd as given, together with a token derived from loginName by LoginTokenUtil. It also
     * sends the fixed client tag "androidAPP" and the device manufacturer, model and OS release
     * taken from Build.
     */
    @Override
    public Observable<BaseJson<User>> login(String loginType, String loginName, String loginPwd, String appVersion) {
        // Only loginName is used to compute the token; the password and app version do not feed
        // into it.
        String token = LoginTokenUtil.getMd5Token(loginName);
        return mRepositoryManager
                .obtainRetrofitService(Api_Service.class)
                .login(loginType, loginName, loginPwd, appVersion, "androidAPP", Build.MANUFACTURER, Build.MODEL,Build.VERSION.RELEASE,token);
    }

    /**
     * Forwards all three Strings in order. aloneLogin is a String and is not checked here.
     */
    @Override
    public Observable<BaseJson<String>> checkToken(String token, String userId, String aloneLogin) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkToken(token, userId, aloneLogin);
    }
}
