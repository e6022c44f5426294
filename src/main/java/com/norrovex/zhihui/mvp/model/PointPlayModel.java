package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PointPlayContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for lesson playback. Every method passes its arguments unchanged to
 * Api_Service, with no validation, caching or error handling.
 */
@ActivityScope
public class PointPlayModel extends BaseModel implements PointPlayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PointPlayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After destroy, mGson and mApplication are null. Requests still go through the base
        // class's repository manager.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> updatePlayCount(String lessonId, long userId, String type, String classId,
                                                        String token, String nameOfVideoOrLive) {
        // userId is a long here, while the other calls take user ids as String. Callers convert
        // accordingly.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(lessonId, userId, type,
                classId, token, nameOfVideoOrLive);
    }

    @Override
    public Observable<BaseJson<LiveInfoEntity>> getDetailLessionWithLive(String classId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getDetailLessionWithLive(classId, userId);
    }

    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String classId, String userId, String type) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(classId,
                userId, type);
    }

    @Override
    public Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String classId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionPptInfo(classId, userId);
    }

    /**
     * The payload type is Object, so the caller decides how to read the response data.
     */
    @Override
    public Observable<BaseJson<Object>> getPracticeConfig(String classId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getPracticeConfig(classId, userId);
    }

    @Override
    public Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String lessionId, String userId, String userType, String classId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).randomQuestion(lessionId, userId, userType, classId);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String classId, String userId, String userType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).generateGoldCoin(classId, userId, userType);
    }

    /**
     * The argument order differs from queryGoldCoin: coin, userId, then lessionId. All are
     * Strings, so swapped arguments still compile.
     */
    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String coin, String userId, String lessionId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getGoldCoin(coin, userId, lessionId);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String lessionId, String userId) {
        // Lesson id comes first here and user id second, the reverse of getGoldCoin's order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryGoldCoin(lessionId, userId);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String classId, String userId, String videoId, String type,
                                                     String title) {
        // collectVideo and zanVideo take the same five String arguments in the same order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(classId, userId, videoId,
                type, title);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String classId, String userId, String videoId, String type,
                                                 String title) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanVideo(classId, userId, videoId, type,
                title);
    }

    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String lessionId,
                                                                             long timestamp, String token, int page,
                                                                             int size, String sort) {
        // The contract method getLessonEval calls the service's getLessionEval. timestamp, token,
        // page, size and sort are passed unchanged.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionEval(lessionId, timestamp,
                token, page, size, sort);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String courseId, String liveId,
                                                                       String token,
                                                                       String password) {
        // Calls the service's checkLiveLessisonPwd with courseId, liveId, token and password in
        // that order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(courseId, liveId,
                token, password);
    }

    @Override
    public Observable<BaseJson<VideoScoreEntity>> getVideoScore(String packageId, long token, int usrtId,
                                                                long lessionId) {
        // token is a long and usrtId an int here. Values pass through unconverted, so callers must
        // supply them in those types.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVideoScore(packageId, token, usrtId,
                lessionId);
    }
}
