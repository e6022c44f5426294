/*
 * Activity-scoped data layer for a live lesson screen. Each request method obtains the Retrofit
 * Api_Service from the repository manager and forwards its arguments in the same order. It returns
 * the service's Observable of BaseJson untouched. No method validates, caches or transforms
 * anything, so null or empty ids reach the service as given, and errors reach the subscriber as
 * they are. Gson and Application are field-injected after the package-private constructor runs and
 * are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MiniLiveContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MiniLiveModel extends BaseModel implements MiniLiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Package-private, so only classes in this package, such as the factory, can construct the
     * model.
     */
    @Inject
    MiniLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base class cleanup. From here on both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String token, String lessionId, String userId) {
        // The contract's getLessonDetailInfo maps to the service's getLessionDetailInfo. Renaming
        // either side must keep this mapping.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getLessionDetailInfo(token, lessionId, userId);
    }

    @Override
    public Observable<BaseJson<LessonLiveEntity>> detailOfMiniLive(String token, String lessonId, String userId) {
        // lessonId and userId are passed in the order the service expects: lesson first, then
        // user.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .detailOfMiniLive(token, lessonId, userId);
    }

    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String
            pwd, String sourceType) {
        // Forwards to checkLiveLessisonPwd. pwd is sent as given, with no trimming or encoding
        // here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .checkLiveLessisonPwd(token, lessionId, pwd, sourceType);
    }

    @Override
    public Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int
            wisId, String cmd) {
        // t is a long, while tisId and wisId are ints. Swapping the two ints would still compile,
        // so their order must match the service's.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .sendMsg(token, t, tisId, content, wisId, cmd);
    }

    @Override
    public Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String
            sourceId, String oper) {
        // zanVideo and collectVideo take the same five strings in the same order. oper is
        // forwarded unchanged, so its accepted values are set by the server.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .zanVideo(token, userId, sourceType, sourceId, oper);
    }

    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String
            sourceId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .collectVideo(token, userId, sourceType, sourceId, oper);
    }

    /**
     * t is a long, while userId, courseId, lessionId and duration are Strings. The
     * order of arguments must match the service signature.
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
        // clientId, topic and oper are all strings, so a wrong argument order would not be caught
        // at compile time.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .userOnOffLine(token, clientId, topic, oper);
    }
}
