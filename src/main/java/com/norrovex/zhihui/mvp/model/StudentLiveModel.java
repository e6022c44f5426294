package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.StudentLiveContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model for the student live screen. Every method forwards its arguments to
 * Api_Service in the same order. Callers must pass the many same-typed String IDs in the declared
 * order, because a swap compiles silently.
 */
@ActivityScope
public class StudentLiveModel extends BaseModel implements StudentLiveContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StudentLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears Gson and Application. Both read null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Method names here must match StudentLiveContract.Model and Api_Service exactly as spelled,
     * since they are overrides and direct calls.
     */
    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String lessonId, String userId, String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(lessonId, userId, token);
    }

    @Override
    public Observable<BaseJson<LessonLiveEntity>> getLiveInfo(String userId, String liveId, String liveType, String lessonId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLiveInfo(userId, liveId, liveType, lessonId);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessisonPwd(String userId, String lessonId, String accessToken, String lessonPwd) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(userId, lessonId, accessToken, lessonPwd);
    }

    /**
     * seconds is a long while num and id are Strings. All values pass through without conversion.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String userId, long seconds, String videoId, String token, String num, String id) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(userId, seconds, videoId, token, num, id);
    }

    @Override
    public Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String userId, String lessionId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionPptInfo(userId, lessionId);
    }

    /**
     * The contract name userOnOffLive maps to the service method userOnOffLine. Renaming either
     * side must keep that link.
     */
    @Override
    public Observable<BaseJson<String>> userOnOffLive(String onoff, String userId, String onlineId, String onlineType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).userOnOffLine(onoff, userId, onlineId, onlineType);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String userId, String token, String school) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).generateGoldCoin(userId, token, school);
    }

    /**
     * The result payload is typed only as Object, so this signature promises callers no particular
     * shape.
     */
    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String userId, String channelId, String channelType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getGoldCoin(userId, channelId, channelType);
    }

    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String userId, String channelId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryGoldCoin(userId, channelId);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String userId, String lessonId, String videoId, String num, String id) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanVideo(userId, lessonId, videoId, num, id);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String userId, String lessonId, String token, String num, String id) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(userId, lessonId, token, num, id);
    }
}
