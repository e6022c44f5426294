/*
 * Requests the course types for a user through the Api_Service that the repository manager
 * supplies and returns that Observable unchanged. Only the repository manager arrives through the
 * constructor; mGson and mApplication are assigned afterwards by field injection (see
 * CourseTypeModel_Factory.get), so they are still null while the constructor runs, and onDestroy
 * nulls them again.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CourseTypeContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CourseTypeModel extends BaseModel implements CourseTypeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Package-private, so only code in this package, such as the factory and the members injector,
     * can construct the model.
     */
    @Inject
    CourseTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取课程类型
     */
    @Override
    public Observable<BaseJson<List<CourseTypeEntity>>> getCourseType(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getCourseType(token,userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
