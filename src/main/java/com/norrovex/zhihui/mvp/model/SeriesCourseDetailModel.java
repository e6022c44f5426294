/*
 * Model for the series-course detail screen. It fetches lesson detail for a course and user, and a
 * page of the course's lessons, through Api_Service, returning each request as an Observable. Its
 * constructor takes only the repository manager and is package-private, so it is built through the
 * factory in this package. Gson and Application are then set by field injection and cleared in
 * onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SeriesCourseDetailModel extends BaseModel implements SeriesCourseDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    SeriesCourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CourseDetailEntity>> getSeriesDetailLesson(String courseId, String userId) {
        // Lesson detail comes from the detailCourse endpoint, with courseId and userId both
        // passed as strings.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .detailCourse(courseId, userId);
    }

    @Override
    public Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getListLessonPageByCourseId(String courseId, String pageNo) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getListLessionPageByCourseId(courseId, pageNo);
    }

    @Override
    public Observable<BaseJson<Integer>> addFav(String userId, String courseId, String type, String content, String isBack) {
        return null;
    }

    @Override
    public Observable<BaseJson<String>> delFavorite(String favId) {
        return null;
    }

}
