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

/**
 * Gson and Application arrive by field injection after construction, unlike the
 * constructor-injected models, so they are still null inside the constructor.
 */
@ActivityScope
public class CourseDetailsModel extends BaseModel implements CourseDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is a constructor dependency. The factory sets the injected
     * fields right after calling this.
     */
    @Inject
    public CourseDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clearing the fields means any later use of mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取课程的直播信息
     */
    @Override
    public Observable<BaseJson<LiveInfoEntity>> getDetailLessonWithLive(String lessonId, String courseTimeId) {
        // Maps to the service's getDetailLessionWithLive, passing the lesson id and then the
        // course time id.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getDetailLessionWithLive(lessonId, courseTimeId);
    }

    @Override
    public Observable<BaseJson<String>> courseStudyHistory(String lessonId, String courseId, String loginId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .courseStudyHistory(lessonId, courseId, loginId);
    }

    /**
     * 在线人员
      */
    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String courseId) {
        return  mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getUserNameList(courseId);
    }


    /**
     * 课程收藏
     */
    @Override
    public Observable<BaseJson<String>> collectVideo(String lessionId, String loginId,String nickName, String courseId,String title) {
        // Parameters pass straight through in the same order: lesson id, login id, nickname,
        // course id, title.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .collectVideo(lessionId, loginId, nickName, courseId, title);
    }

}
