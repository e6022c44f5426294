/*
 * Model for a class-hour search: it forwards a keyword, a category id and paging values to
 * getListLession on the Api_Service obtained through the repository manager. It hands the BaseJson
 * wrapper back unmapped, so the caller unwraps the FindClassHourEntity itself.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindXiLieKeModel extends BaseModel implements FindXiLieKeContract.Model {
    /**
     * Both references are set by the constructor and cleared in onDestroy; the request method
     * below does not read either one.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindXiLieKeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then the references are dropped so the model no longer
        // holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All four values, including page and limit, go to the service as strings, unchanged and
     * unchecked.
     */
    @Override
    public Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit) {
        // The Retrofit service is fetched through the repository manager on each call, and the
        // request runs only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getListLession(keyword,categoryId, page, limit);
    }
}
