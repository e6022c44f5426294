/*
 * Groups the network calls of a student live-lesson screen: lesson details, live info, password
 * check, play count, slide info, going on or off a topic, gold coins, likes and favourites. Every
 * method gets Api_Service from the inherited repository manager and returns its Observable, so
 * ordering, threading and error handling are left to the caller. The constructor receives Gson and
 * Application, which are held and set to null in onDestroy.
 */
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

@ActivityScope
public class StudentLiveModel extends BaseModel implements StudentLiveContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies come through this constructor, so no field injection is involved.
     */
    @Inject
    public StudentLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown first, then releases the two held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service takes lessionId before userId; because both are Strings, swapping them would
     * still compile and send wrong values.
     */
    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String lessionId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(token, lessionId, userId);
    }

    /**
     * topic is the fourth String argument. Keep the order matching the service, since the compiler
     * cannot catch swapped Strings.
     */
    @Override
    public Observable<BaseJson<LessonLiveEntity>> getLiveInfo(String token, String lessionId, String userId, String topic) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLiveInfo(token, lessionId, userId, topic);
    }

    /**
     * sourceType is passed as a String, and nothing here checks it against allowed values.
     */
    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessisonPwd(String token, String lessionId, String pwd, String sourceType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(token, lessionId, pwd, sourceType);
    }

    /**
     * t is a long while lessionId and duration are Strings. All values pass through without conversion.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(token, t, userId, courseId, lessionId, duration);
    }

    /**
     * Needs only token and lessionId, while the detail and live calls also take userId.
     */
    @Override
    public Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String token, String lessionId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionPptInfo(token, lessionId);
    }

    /**
     * The contract method is named userOnOffLive and the service method userOnOffLine. The four
     * arguments pass in order, and oper is a String, not a boolean.
     */
    @Override
    public Observable<BaseJson<String>> userOnOffLive(String token, String clientId, String topic, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).userOnOffLine(token, clientId, topic, oper);
    }

    /**
     * This parameter is spelled lessonId, while the other calls use lessionId; both are plain
     * Strings passed as given.
     */
    @Override
    public Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String lessonId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).generateGoldCoin(token, userId, lessonId);
    }

    /**
     * The payload is typed Object, so callers have to inspect it themselves instead of relying on
     * an entity class.
     */
    @Override
    public Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getGoldCoin(token, userId, goldId);
    }

    /**
     * Needs only token and userId, with no lesson or coin id.
     */
    @Override
    public Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).queryGoldCoin(token, userId);
    }

    /**
     * zanVideo and collectVideo take the same five String arguments in the same order and differ
     * only in which service method they call.
     */
    @Override
    public Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).zanVideo(token, userId, sourceType, sourceId, oper);
    }

    /**
     * oper is forwarded as a String, so which operation it selects is decided by the service, not
     * here.
     */
    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(token, userId, sourceType, sourceId, oper);
    }
}
