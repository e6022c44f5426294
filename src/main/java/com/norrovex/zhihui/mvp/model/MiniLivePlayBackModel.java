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

    /**
     * Runs the base teardown first, then drops the injected Gson and Application so the destroyed
     * model keeps no reference to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same service call as the lesson detail, getLessionDetailInfo, and passes ondemandId
     * in the lesson id position. A change to that endpoint affects both screens.
     */
    @Override
    public Observable<BaseJson<LessonDetailEntity>> getMiniLivePlayBackInfo(String token, String userId, String ondemandId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getLessionDetailInfo(token, userId, ondemandId);
    }

    /**
     * Uses the same detailOfMiniLive call as MiniLiveModel, with onlineId passed through.
     */
    @Override
    public Observable<BaseJson<LessonLiveEntity>> getLessonInfo(String token, String userId, String onlineId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .detailOfMiniLive(token, userId, onlineId);
    }

    /**
     * Maps to the service method spelled checkLiveLessisonPwd. The password is passed through as
     * given.
     */
    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String userId, String
            lessionId, String psw) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .checkLiveLessisonPwd(token, userId, lessionId, psw);
    }

    /**
     * videoId is a long, while the other ids are Strings. The argument order must match the
     * service signature.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token, long videoId, String
            liveId,String coursePeriodId, String liveName, String courseId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .updatePlayCount(token, videoId, liveId, coursePeriodId,liveName, courseId);
    }

    @Override
    public Observable<BaseJson<String>> userOnOffLine(String token, String userId, String liveId,
                                                      String onofflines) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .userOnOffLine(token, userId, liveId, onofflines);
    }

    /**
     * generateGoldCoin and getGoldCoin take the same arguments. Only generateGoldCoin returns a
     * typed CoinEntity body, while getGoldCoin returns a plain Object that callers must inspect
     * themselves.
     */
    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String
            video_period_id) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .generateGoldCoin(token, userId, video_period_id);
    }

    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String
            video_period_id) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getGoldCoin(token, userId, video_period_id);
    }

    /**
     * Queries by user only, with no video period id.
     */
    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .queryGoldCoin(token, userId);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String token, String userId, String videoId, String
            videoType, String videoTitle) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .zanVideo(token, userId, videoId, videoType, videoTitle);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String videoId, String
            videoType, String videoTitle) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .collectVideo(token, userId, videoId, videoType, videoTitle);
    }

    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getInteractiveLiveInfo(String token, String userId, String liveId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getInteractiveLiveInfo(token, userId, liveId);
    }

    /**
     * Fetches one page of history messages. page and limit reach the service unchanged, so paging
     * rules are set by the server.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String onlineId,
                                                                       int page, int limit) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .historyMsgLive(token, onlineId, page, limit);
    }

    /**
     * Paged like historyMsgLive, but it also sends userId and names the page size perPage.
     */
    @Override
    public Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String token, String userId,
                                                                        String onlineId, int page, int perPage) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getTrtLiveMsg(token, userId, onlineId, page, perPage);
    }
}
