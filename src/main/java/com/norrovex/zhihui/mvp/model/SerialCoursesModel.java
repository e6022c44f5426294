/*
 * Activity-scoped data layer for a serial course's detail screen. Its requests cover lesson
 * details and play counts, practice questions, course wares, applications, gold coins, comments,
 * live-lesson passwords and video scores. SerialCoursesModel_Factory builds it with a repository
 * manager and then injects Gson and Application, and onDestroy releases both. No method keeps
 * state between calls, so each request depends only on the arguments the caller passes.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SerialCoursesContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 复杂课程节目详情模块交互层
 */
@ActivityScope
public class SerialCoursesModel extends BaseModel implements SerialCoursesContract.Model {
    /**
     * Assigned through SerialCoursesModel_MembersInjector after the constructor returns and reset
     * to null by onDestroy, so it is non-null only between those two points.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SerialCoursesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, then both injected references are dropped so the
        // finished model holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each method below is a straight pass-through. It looks up Api_Service on every call and
     * returns the service's Observable as is, leaving scheduling and error handling to the
     * subscriber.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration) {
        // duration is sent as a String together with the timestamp t, so the caller must format it
        // before calling.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(token, t, userId, courseId, lessionId, duration);
    }

    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String token, String lessionId, String userId) {
        // lessionId comes before userId here, whereas most other methods put userId first.
        // Swapping the two String arguments would still compile but would send the wrong ids.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(token, lessionId, userId);
    }

    @Override
    public Observable<BaseJson<Object>> getPracticeConfig(String token, String lessionId) {
        // The response body is typed Object, so the caller decides how to read its shape.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getPracticeConfig(token, lessionId);
    }

    @Override
    public Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String token, String questionBankId, String lessionId, String timeline) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).randomQuestion(token, questionBankId, lessionId, timeline);
    }

    @Override
    public Observable<BaseJson<SerialCourseEntity>> descriptionOfSerialCourses(String token, String userId, String courseId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).descriptionOfSerialCourses(token, userId, courseId);
    }

    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount) {
        // This always targets serial-course wares. SerialCoursesResorceModel adds a type switch
        // that can send the same paged request to the mini-live endpoint instead.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfSerialCourses(token, courseId, pageNo, pageCount);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // Same userId, sourceType, sourceId, oper shape as zanVideo; only the service method
        // differs.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(token, userId, sourceType, sourceId, oper);
    }

    @Override
    public Observable<BaseJson<Object>> doApplication(String token, String userId, String courseId, String sourceType) {
        // doApplication and queryApplication take identical arguments, so the values used to apply
        // can be reused to query.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).doApplication(token, userId, courseId, sourceType);
    }

    @Override
    public Observable<BaseJson<QueryApplicationEntity>> queryApplication(String token, String userId, String courseId, String sourceType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryApplication(token, userId, courseId, sourceType);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId,String lessonId) {
        // Asks per lesson and returns a CoinEntity. queryGoldCoin asks by user alone, and
        // getGoldCoin takes a goldId instead of a lesson id.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).generateGoldCoin(token, userId, lessonId);
    }

    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getGoldCoin(token,userId, goldId);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryGoldCoin(token, userId);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanVideo(token, userId, sourceType, sourceId, oper);
    }

    /**
     * t is a long here and in getLessonEval.
     */
    @Override
    public Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long t, String userId, String sourceId, String sourceType, String content, String pid, String targetId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveCourseEval(token, t, userId, sourceId, sourceType, content, pid, targetId);
    }

    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String token, long t, String lessionId, int pageNo, int pageCount, String sourceType) {
        // Paged with pageNo and pageCount. Unlike saveCourseEval, which yields a single entity,
        // this yields a list.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionEval(token, t, lessionId, pageNo, pageCount, sourceType);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType) {
        // The model passes pwd through untouched and does no checking of its own.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(token, lessionId, pwd, sourceType);
    }

    /**
     * userId, sourceType and sourceId are numeric here, whereas the other methods take userId as a
     * String.
     */
    @Override
    public Observable<BaseJson<VideoScoreEntity>> getVideoScore(String token, long userId, int sourceType, long sourceId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVideoScore(token, userId, sourceType, sourceId);
    }

}
