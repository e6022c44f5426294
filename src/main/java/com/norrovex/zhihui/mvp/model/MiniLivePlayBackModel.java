/*
 * Activity-scoped data layer for playing back a live lesson. Each method fetches the Retrofit
 * Api_Service from the repository manager, forwards its arguments in order and returns the
 * service's Observable unchanged. The calls cover lesson details and password checks, play-count
 * and online-state reports, gold coins, the zanVideo and collectVideo operations, interactive info
 * and two paged message histories. Nothing is cached or validated here. A request is sent only
 * when a caller subscribes, and errors reach that subscriber as they are. Gson and Application are
 * injected after construction and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MiniLivePlayBackModel extends BaseModel implements MiniLivePlayBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MiniLivePlayBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. After these assignments, both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same service call as the lesson detail, getLessionDetailInfo. A change to that
     * endpoint affects both screens.
     */
    @Override
    public Observable<BaseJson<LessonDetailEntity>> getMiniLivePlayBackInfo(String token, String lessionId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getLessionDetailInfo(token, lessionId, userId);
    }

    /**
     * Uses the same detailOfMiniLive call as MiniLiveModel, with lessonId passed through.
     */
    @Override
    public Observable<BaseJson<LessonLiveEntity>> getLessonInfo(String token, String lessonId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .detailOfMiniLive(token, lessonId, userId);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String
            pwd, String sourceType) {
        // Forwards to the service's checkLiveLessisonPwd. pwd and sourceType are sent as given,
        // with no trimming or encoding.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .checkLiveLessisonPwd(token, lessionId, pwd, sourceType);
    }

    /**
     * t is a long, while the other ids are Strings. The argument order must match the
     * service signature.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token, long t, String
            userId,String courseId, String lessionId, String duration) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .updatePlayCount(token, t, userId, courseId,lessionId, duration);
    }

    @Override
    public Observable<BaseJson<String>> userOnOffLine(String token, String clientId, String topic,
                                                      String oper) {
        // clientId, topic and oper are all strings, so a swapped argument would compile. Their
        // order must match the service's.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .userOnOffLine(token, clientId, topic, oper);
    }

    /**
     * Only generateGoldCoin returns a typed CoinEntity body, while getGoldCoin returns a plain
     * Object that callers must inspect themselves.
     */
    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String
            lessonId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .generateGoldCoin(token, userId, lessonId);
    }

    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String
            goldId) {
        // The third argument is goldId rather than the lessonId used by generateGoldCoin. userId
        // still comes before it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getGoldCoin(token, userId, goldId);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId) {
        // Sends only token and userId, so this request carries no lesson or coin id.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .queryGoldCoin(token, userId);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String
            sourceId, String oper) {
        // Same five-string parameter list as collectVideo and as MiniLiveModel's version.
        // sourceType, sourceId and oper are forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .zanVideo(token, userId, sourceType, sourceId, oper);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String
            sourceId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .collectVideo(token, userId, sourceType, sourceId, oper);
    }

    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getInteractiveLiveInfo(String token, String userId, String lessonId) {
        // The order here is userId then lessonId, as in generateGoldCoin. The lesson-detail calls
        // above use the reverse order (lessonId before userId), so callers must not copy arguments
        // between them blindly.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getInteractiveLiveInfo(token, userId, lessonId);
    }

    /**
     * Fetches one page of history messages. pageNo and pageCount reach the service unchanged, so paging
     * rules are set by the server.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId,
                                                                       int pageNo, int pageCount) {
        // wisId is a String here, while MiniLiveModel.sendMsg takes wisId as an int. Code that
        // shares the id between the two must convert it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .historyMsgLive(token, wisId, pageNo, pageCount);
    }

    /**
     * Paged like historyMsgLive, but it also sends userId.
     */
    @Override
    public Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String token, String userId,
                                                                        String lessonId, int pageNo, int pageCount) {
        // Both page arguments go through unchecked. For example, pageNo 0 with pageCount 20 is
        // sent as-is, and the server decides whether paging starts at 0 or 1.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getTrtLiveMsg(token, userId, lessonId, pageNo, pageCount);
    }
}
