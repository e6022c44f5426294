/*
 * Wraps the two server calls of the code-login flow, each as an Observable from the Retrofit
 * Api_Service that the repository manager supplies. requestCode forwards mobile and type.
 * login_userInfo forwards the caller's five login values and adds a fixed "androidAPP" tag plus
 * the device maker, model and Android release read from Build. The Gson and Application handed to
 * the constructor are held until onDestroy clears them, and neither request reads them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CodeLoginContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CodeLoginModel extends BaseModel implements CodeLoginContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Takes all three dependencies as constructor arguments, so CodeLoginModel_Factory needs no
     * separate field-injection step.
     */
    @Inject
    public CodeLoginModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base teardown runs first, then both references are nulled, so anything reading mGson or
     * mApplication afterwards gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 请求验证码
     *
     * @param type     发送类型
     * @param mobile 手机号
     */
    @Override
    public Observable<BaseJson<String>> requestCode(String mobile, String type) {
        // Arguments go in the order mobile, type, which is the service method's order and not
        // the doc order above.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).requestCode(mobile,type);
    }

    /**
     * 验证码登录
     */
    @Override
    public Observable<BaseJson<User>> login_userInfo(String loginType, String loginName, String loginPwd, String appVersion, String token) {

        // The five caller values keep their order, and the four added values sit between
        // appVersion and token, so the service signature has nine parameters in this order; Build
        // fields are read each time this method runs.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).login(
                loginType,
                loginName,
                loginPwd,
                appVersion,
                "androidAPP",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                token
        );
    }
}
