package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 小班课课件的Model
 */
@FragmentScope
public class InteractiveLiveCourseWareModel extends BaseModel implements InteractiveLiveCourseWareContract.Model {
    /**
     * Set by field injection after the constructor runs, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InteractiveLiveCourseWareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询课件信息
     *
     * @param token
     * @param lessonId
     * @param pageNo
     * @param pageCount
     */
    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfInteractiveLive(String token , String lessonId , int pageNo , int pageCount) {
        // Calls the mini-live endpoint. courseWareOfSerialCourses also uses this endpoint for any
        // type other than 1.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfMiniLive(token , lessonId , pageNo , pageCount);
    }

    /**
     * 获取系列课课件
     *
     * @param token
     * @param courseId   系列id
     * @param pageNo
     * @param pageCount
     * @param type       1:系列课程课件，其他:小班课课件
     */
    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token , String courseId , int pageNo , int pageCount , int type) {
        // Only type 1 goes to the series endpoint. 0, 2 or any other value falls back to the
        // mini-live endpoint, with courseId passed in as the lesson id.
        if (type == 1) {
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfSerialCourses(token , courseId , pageNo , pageCount);
        } else {
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfMiniLive(token , courseId , pageNo , pageCount);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references once the model is destroyed; any later use of them would see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
