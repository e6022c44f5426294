/*
 * Fragment-scoped model for a lesson's user list. It fetches the online users for a lesson and
 * sends a drop request for a client id, both as direct Retrofit calls through the repository
 * manager. Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TeacherUserContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TeacherUserModel extends BaseModel implements TeacherUserContract.Model {

  /**
   * Package-private so that the static setter in the same package can assign it.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public TeacherUserModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String token, String lessionId) {
    // The contract's getUserNameList forwards to the service's getUserNameListNew, passing token
    // and then lessionId.
    return mRepositoryManager
        .obtainRetrofitService(Api_Service.class)
        .getUserNameListNew(token, lessionId);
  }

  @Override
  public Observable<BaseJson<String>> drop(String lessionId, String clientId) {
    // lessionId and clientId pass through in this order.
    return mRepositoryManager
        .obtainRetrofitService(Api_Service.class)
        .drop(lessionId,clientId);
  }
}
