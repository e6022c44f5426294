/*
 * Model for a teacher's live lesson. Four methods each obtain the Retrofit service from the
 * repository manager and forward their arguments unchanged: live-status begin and down, lesson
 * detail, and live info. Unlike the field-injected models, Gson and Application arrive through the
 * constructor into private fields, and onDestroy nulls them after the base cleanup. Nothing is
 * cached or transformed, so results and errors reach the caller exactly as the service Observable
 * emits them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TeacherLiveModel extends BaseModel implements TeacherLiveContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public TeacherLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson<LiveInfoEntity>> toLiveStatusBegin(String lessionId) {
    // Each call fetches the service from the repository manager and forwards lessionId unchanged.
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).toLiveStatusBegin(lessionId);
  }

  @Override
  public Observable<BaseJson<LiveInfoEntity>> toLiveStatusDown(String lessionId, String status) {
    // status travels as a string next to lessionId, and no check on its value happens here.
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).toLiveStatusDown(lessionId, status);
  }

  @Override
  public Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String lessionId, String userId) {
    // The token is forwarded as given; this model neither reads nor refreshes it.
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLessionDetailInfo(token, lessionId, userId);
  }

  /**
   * Arguments keep the order token, lessionId, userId, topic at the service call too;
   * swapping two of these strings would still compile.
   */
  @Override
  public Observable<BaseJson<LessonLiveEntity>> getLiveInfo(String token, String lessionId, String userId,

      String topic) {
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLiveInfo(token, lessionId,userId, topic);
  }
}
