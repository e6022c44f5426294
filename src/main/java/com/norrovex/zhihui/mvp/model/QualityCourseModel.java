/*
 * Serves the quality-course screen's model layer. It asks the repository manager for the Retrofit
 * Api_Service and returns the paged course-list request as an Observable. Gson and Application
 * arrive by field injection after construction and are cleared in onDestroy, so they can only be
 * used between injection and destruction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.QualityCourseContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.QualityCourseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QualityCourseModel extends BaseModel implements QualityCourseContract.Model {

    /**
     * Package-visible rather than private so that the members injector in this package can assign
     * it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QualityCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<QualityCourseEntity>> getCourseDataByPage(int page, int pageSize, int searchType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getQualityCourseList(page, pageSize, searchType);
    }

}
