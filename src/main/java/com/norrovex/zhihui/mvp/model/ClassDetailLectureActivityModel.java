/*
 * Activity-scoped model for ClassDetailLectureActivityContract that turns each call into a request
 * on Api_Service. Every method obtains the service from the repository manager and forwards its
 * arguments unchanged and in the same order, so token, userId and ids go out without checks or
 * defaults. The injected Gson and Application fields are not read here, and onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckVideoCheckInEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCheckInEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailLectureActivityModel extends BaseModel implements ClassDetailLectureActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassDetailLectureActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ClassDetailLectureEntity>> getStudyClassLectureInfo(String token, String userId, String studyClassId) {
        // The Observable is returned unsubscribed, so no request is made here; the caller picks
        // when and on which scheduler it runs.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getClassDetailLecture(token, userId, studyClassId);

    }

    @Override
    public Observable<BaseJson<VideoCheckInEntity>> getVideoCheckIn(String token, String userId, String classOfflineVideoId, String isMOrA) {
        // isMOrA is passed through as given. The same four arguments feed checkVideoCheckIn below,
        // which calls a different service method and returns CheckVideoCheckInEntity.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVideoCheckIn(token, userId, classOfflineVideoId, isMOrA);

    }

    @Override
    public Observable<BaseJson<CheckVideoCheckInEntity>> checkVideoCheckIn(String token, String userId, String classOfflineVideoId, String isMOrA) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkVideoCheckIn(token, userId, classOfflineVideoId, isMOrA);

    }

    @Override
    public Observable<BaseJson<String>> checkVideoCheckEnd(String token, String userId, String checkinId) {
        // Keyed by checkinId rather than a video id, with the payload typed as a plain String
        // inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkVideoCheckInEnd(token, userId, checkinId);

    }
}
