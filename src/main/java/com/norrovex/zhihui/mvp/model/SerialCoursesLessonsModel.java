/*
 * Fragment-scoped data layer for the lessons of a serial course. Both contract methods look up the
 * Api_Service Retrofit proxy through the repository manager inherited from BaseModel. They return
 * the service's Observable without subscribing to it, so threading and error handling are up to
 * whoever subscribes. Gson and Application arrive by field injection after the constructor runs
 * and are set back to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SerialCoursesLessonsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 复杂课程课时模块交互层
 */
@FragmentScope
public class SerialCoursesLessonsModel extends BaseModel implements SerialCoursesLessonsContract.Model {
    /**
     * Assigned through SerialCoursesLessonsModel_MembersInjector after the constructor returns, so
     * it is still null inside the constructor. onDestroy resets it to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    SerialCoursesLessonsModel(IRepositoryManager repositoryManager) {
        // The repository manager is kept by BaseModel and reached as mRepositoryManager by both
        // request methods.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's teardown and drops both references, so a destroyed model holds
        // neither. Any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go to the lessons endpoint unchanged, including t and the paging values.
     */
    @Override
    public Observable<BaseJson<List<SerialCourseLessonEntity>>> getLessonsOfSerialCourses(String token, long t, String userId, String courseId, int pageNo, int pageCount) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).lessonsOfSerialCourses(token, t, userId, courseId, pageNo, pageCount);
    }

    @Override
    public Observable<BaseJson<List<HookCourseDetailEntity.ChapterListBean>>> getChapterListCourses(String token, String userId, String id, int pageNum, int pageSize) {
        // Forwards only token, userId and id to the hook chapter-list endpoint.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).hookChapterList(token, userId, id);
    }
}
