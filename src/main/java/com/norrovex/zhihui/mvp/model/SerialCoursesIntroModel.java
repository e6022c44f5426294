/*
 * Data layer for the serial-course intro fragment. Its one request method gets the Api_Service
 * Retrofit interface from the repository manager and returns the paged courseware Observable. Gson
 * and Application are injected as fields after the package-private constructor runs, and both are
 * set to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SerialCoursesIntroContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SerialCoursesIntroModel extends BaseModel implements SerialCoursesIntroContract.Model {
    /**
     * Package-private so an injector in this package can set it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Package-private, so only code in this package can call it directly; both fields are still
     * null when it returns.
     */
    @Inject
    SerialCoursesIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 挂课--课件列表
     *
     * @param token
     * @param courseId
     * @return
     */
    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount) {
        // courseId is a string while pageNo and pageCount are ints. The request runs only on
        // subscription.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .courseWareOfSerialCourses(token, courseId, pageNo, pageCount);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are cleared and stay null.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
