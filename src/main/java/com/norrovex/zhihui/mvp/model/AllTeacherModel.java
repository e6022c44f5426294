/*
 * Fetches the paged teacher list for the all-teachers screen by asking the repository manager for
 * Api_Service and returning its Observable. Nothing is transformed or cached in between, so each
 * call to listAllTeacher goes straight to the service. Gson and Application are kept from
 * construction until onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AllTeacherContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllTeacherModel extends BaseModel implements AllTeacherContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllTeacherModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base cleanup first and then drops the two references. After this both fields are
     * null and must not be read.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageNo is forwarded unchanged. The response is a list inside BaseJson, and the list is handed
     * to the caller as it arrives.
     */
    @Override
    public Observable<BaseJson<List<AllTeacherEntity>>> listAllTeacher( String pageNo) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listAllTeacher(pageNo);
    }
}
