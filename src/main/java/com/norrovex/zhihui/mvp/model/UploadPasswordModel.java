/*
 * Wraps three account calls, requesting a code, verifying a code and resetting a password, each
 * sent to Api_Service with the caller's strings unchanged. passwordReset returns the raw
 * ResponseBody, so the caller must read and parse it, while the other two return BaseJson<String>.
 * Gson and Application come through the constructor rather than field injection and are cleared in
 * onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.UploadPasswordContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class UploadPasswordModel extends BaseModel implements UploadPasswordContract.Model {
    /**
     * Private, because the constructor sets it and no members injector does.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies arrive together, so the fields are set as soon as construction
     * finishes.
     */
    @Inject
    public UploadPasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<ResponseBody> passwordReset(String contact, String passWord, String valCode) {
        // contact, passWord and valCode are sent unchanged and in this order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).passwordReset(contact, passWord, valCode);
    }

    @Override
    public Observable<BaseJson<String>> requestCode(String contact, String type) {
        // type is a free string, with no check of its value here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).requestCode(contact, type);
    }

    @Override
    public Observable<BaseJson<String>> verifyCode(String phone, String code, String type) {
        // The first argument is named phone here but contact in requestCode; both are sent as they
        // are.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).verifyCode(phone, code, type);
    }

}
