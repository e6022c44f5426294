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
     * Package-private so the injector can assign it directly. Every request method below uses only
     * the repository manager, never these fields.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes only the repository manager. Field injection happens afterwards, so nothing here can
     * rely on mGson or mApplication.
     */
    @Inject
    public SerialCoursesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown. Requests still go through
     * mRepositoryManager, which these lines leave untouched.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each method below is a straight pass-through. It looks up Api_Service on every call and
     * returns the service's Observable as is, leaving scheduling and error handling to the
     * subscriber. Here lession_id is a long, but getLessonDetailInfo takes it as a String.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String course_id, long lession_id, String voice, String token, String status, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(course_id, lession_id, voice, token, status, from);
    }

    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String course_id, String lession_id, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(course_id, lession_id, userId);
    }

    /**
     * getPracticeConfig, doApplication and getGoldCoin return BaseJson<Object>, so the payload
     * shape is not fixed by the type.
     */
    @Override
    public Observable<BaseJson<Object>> getPracticeConfig(String course_id, String lession_id) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getPracticeConfig(course_id, lession_id);
    }

    @Override
    public Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String courseId, String lessionId, String studentId, String source) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).randomQuestion(courseId, lessionId, studentId, source);
    }

    @Override
    public Observable<BaseJson<SerialCourseEntity>> descriptionOfSerialCourses(String course_id, String voice, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).descriptionOfSerialCourses(course_id, voice, from);
    }

    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String course_id, String voice, int page_index, int page_size) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfSerialCourses(course_id, voice, page_index, page_size);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String course_id, String chapter_id, String voice, String token, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(course_id, chapter_id, voice, token, from);
    }

    @Override
    public Observable<BaseJson<Object>> doApplication(String course_id, String studentId, String token, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).doApplication(course_id, studentId, token, from);
    }

    @Override
    public Observable<BaseJson<QueryApplicationEntity>> queryApplication(String course_id, String studentId, String token, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryApplication(course_id, studentId, token, from);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String studentId, String token,String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).generateGoldCoin(studentId, token, from);
    }

    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String id, String studentId, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getGoldCoin(id,studentId, from);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String studentId, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryGoldCoin(studentId, from);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String course_id, String chapter_id, String voice, String token, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanVideo(course_id, chapter_id, voice, token, from);
    }

    /**
     * chapter_id is a long here and in getLessonEval, while collectVideo and zanVideo take it as a
     * String.
     */
    @Override
    public Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String course_id, long chapter_id, String voice, String token, String content, String sign, String libName, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveCourseEval(course_id, chapter_id, voice, token, content, sign, libName, from);
    }

    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String course_id, long chapter_id, String voice, int page_index, int page_size, String from) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionEval(course_id, chapter_id, voice, page_index, page_size, from);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String course_id, String lession_id, String studentId, String pwd) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(course_id, lession_id, studentId, pwd);
    }

    /**
     * page_type and studentId are numeric here, whereas the other methods take studentId as a
     * String.
     */
    @Override
    public Observable<BaseJson<VideoScoreEntity>> getVideoScore(String course_id, long chapter_id, int page_type, long studentId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVideoScore(course_id, chapter_id, page_type, studentId);
    }

}
