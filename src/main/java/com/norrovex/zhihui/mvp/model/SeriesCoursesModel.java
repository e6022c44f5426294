/*
 * Loads the lessons of one series a page at a time. getListLessionPageByCourseId hands its
 * arguments to the Retrofit service and returns that Observable as it is. Gson and Application
 * reach the object through field injection after construction, and onDestroy clears them. None of
 * the methods shown reads either field.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SeriesCoursesContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SeriesCoursesModel extends BaseModel implements SeriesCoursesContract.Model {
    /**
     * Package-private so that SeriesCoursesModel_MembersInjector can assign it; it is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeriesCoursesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes courseId and pageNo to the service unchanged. The service is fetched from the
     * repository manager on every call.
     */
    @Override
    public Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getListLessionPageByCourseId(String courseId, String pageNo) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getListLessionPageByCourseId(courseId,pageNo);
    }
}
