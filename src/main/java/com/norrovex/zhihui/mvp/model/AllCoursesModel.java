/*
 * Data access for the all-courses screen. One method forwards a keyword, a category id and paging
 * values to Api_Service and returns the resulting Observable of FindClassHourEntity. The
 * repository manager given to the constructor serves every service lookup, and onDestroy releases
 * the held Gson and Application.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AllCoursesContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllCoursesModel extends BaseModel implements AllCoursesContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllCoursesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * All four arguments are String and go through positionally with no conversion or check, so
     * null or empty values, such as a blank keyword, reach the service unchanged.
     */
    @Override
    public Observable<BaseJson<FindClassHourEntity>> getListLession( String keyword, String categoryId,String page,String limit) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getListLession(keyword,categoryId,page,limit);
    }
}
