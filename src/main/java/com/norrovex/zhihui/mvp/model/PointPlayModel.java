/*
 * Sends the lesson-playback requests. These fetch lesson, live and document details, practice
 * configuration and random questions; handle gold coins; call collectVideo and zanVideo; load
 * comments; check a live-lesson password; fetch a video score; and report play counts. Each method
 * obtains Api_Service from the repository manager and returns its Observable untouched. No request
 * runs until a caller subscribes, and failures reach the subscriber. Gson and Application come
 * through the constructor and are cleared in onDestroy; no request method reads them.
 */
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
        // The base cleanup runs first, then the references are dropped. The request methods use
        // only mRepositoryManager, so they do not read the cleared fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId,
                                                        String lessionId, String duration) {
        // t is a long that follows the token. duration is a String, so the caller must format any
        // numeric duration itself.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(token, t, userId,
                courseId, lessionId, duration);
    }

    @Override
    public Observable<BaseJson<LiveInfoEntity>> getDetailLessionWithLive(String lessionId, String userId) {
        // Unlike most methods here, no token is sent; only lessionId and userId are passed.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getDetailLessionWithLive(lessionId, userId);
    }

    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String lessionId, String userId) {
        // The argument order is token, lessionId, userId, which differs from
        // getDetailLessionWithLive, where lessionId comes first and no token is used.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(token,
                lessionId, userId);
    }

    @Override
    public Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String token, String lessionId) {
        // Needs only the token and lesson id; the document details come back as PptInfoEntity.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionPptInfo(token, lessionId);
    }

    @Override
    public Observable<BaseJson<Object>> getPracticeConfig(String token, String lessionId) {
        // The result type is Object, so the caller must interpret the configuration data itself.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getPracticeConfig(token, lessionId);
    }

    @Override
    public Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String token, String questionBankId, String lessionId, String timeline) {
        // questionBankId and timeline are Strings forwarded unchanged, with no format check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).randomQuestion(token, questionBankId, lessionId, timeline);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String lessonId) {
        // Returns a CoinEntity, the same type queryGoldCoin returns.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).generateGoldCoin(token, userId, lessonId);
    }

    /**
     * All are Strings, so swapped arguments still compile.
     */
    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId) {
        // The result type is Object, so any returned data must be read by the caller.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getGoldCoin(token, userId, goldId);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId) {
        // Takes no lesson or coin id, only the token and user.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryGoldCoin(token, userId);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId,
                                                     String oper) {
        // sourceType and oper are plain Strings. Which values are accepted is decided by the
        // service, not checked here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(token, userId, sourceType,
                sourceId, oper);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId,
                                                 String oper) {
        // Uses the same parameter list as collectVideo, in the same order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanVideo(token, userId, sourceType, sourceId,
                oper);
    }

    /**
     * pageNo and pageCount are ints passed without range checks, so any limits are applied by the
     * service.
     */
    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String token,
                                                                             long t, String lessionId, int pageNo,
                                                                             int pageCount, String sourceType) {
        // The contract method getLessonEval calls the service's getLessionEval. t, lessionId,
        // pageNo, pageCount and sourceType are passed unchanged.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionEval(token, t,
                lessionId, pageNo, pageCount, sourceType);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId,
                                                                       String pwd,
                                                                       String sourceType) {
        // Calls the service's checkLiveLessisonPwd with token, lessionId, pwd and sourceType in
        // that order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(token, lessionId,
                pwd, sourceType);
    }

    @Override
    public Observable<BaseJson<VideoScoreEntity>> getVideoScore(String token, long userId, int sourceType,
                                                                long sourceId) {
        // userId is a long and sourceType an int here. Values pass through unconverted, so callers must
        // supply them in those types.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVideoScore(token, userId, sourceType,
                sourceId);
    }
}
