/*
 * Backs a course detail screen with four network calls: live info for a lesson,
 * courseStudyHistory, the list of online users for a lesson, and collectVideo. Each method fetches
 * Api_Service from the repository manager and returns the Retrofit Observable as is. Gson and
 * Application are field-injected after the constructor returns, so they are still null inside the
 * constructor. onDestroy sets them back to null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailsModel extends BaseModel implements CourseDetailsContract.Model {
    /**
     * CourseDetailsModel_MembersInjector writes this field directly, which depends on it staying
     * package-private. The same applies to mApplication below.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取课程的直播信息
     */
    @Override
    public Observable<BaseJson<LiveInfoEntity>> getDetailLessonWithLive(String lessonId, String userId) {
        // Maps to the service's getDetailLessionWithLive, passing the lesson id and then the
        // user id.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getDetailLessionWithLive(lessonId, userId);
    }

    /**
     * The course id, lesson id and user id are passed through in that order. The String in the
     * response body is handed on without being read here.
     */
    @Override
    public Observable<BaseJson<String>> courseStudyHistory(String courseId, String lessionId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .courseStudyHistory(courseId, lessionId, userId);
    }

    /**
     * 在线人员
      */
    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String lessionId) {
        return  mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getUserNameList(lessionId);
    }


    /**
     * 课程收藏
     */
    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId,String sourceType, String sourceId,String oper) {
        // Parameters pass straight through in the same order: token, user id, source type,
        // source id, oper.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .collectVideo(token, userId, sourceType, sourceId, oper);
    }

}
