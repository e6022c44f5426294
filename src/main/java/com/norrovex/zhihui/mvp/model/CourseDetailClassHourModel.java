/*
 * Supplies the lesson-hour list for a course: listLessionPageByCourseId obtains Api_Service from
 * the repository manager and returns its Observable unchanged. Paging, threading and error
 * handling are therefore left to the subscriber. Gson and Application arrive through the
 * constructor and are kept until onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailClassHourModel extends BaseModel implements CourseDetailClassHourContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseDetailClassHourModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after super.onDestroy has run. Neither field is read
        // anywhere in this class, so clearing them does not affect the request method.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 根据课程id获取课程子节列表
     */
    @Override
    public Observable<BaseJson<List<LessonHourEntity>>> listLessionPageByCourseId(String courseId, String pageNo) {
        // courseId and pageNo are forwarded as given, with no parsing or range check on the page
        // number in this method.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .listLessionPageByCourseId(courseId, pageNo);
    }


}
