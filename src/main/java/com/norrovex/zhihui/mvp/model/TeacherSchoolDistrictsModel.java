/*
 * Model for lesson controls. It fetches the PPT image list and toggles silence, either for a whole
 * lesson or for one user, by forwarding arguments to the Retrofit service taken from the
 * repository manager. Dependencies come in through the constructor into private fields, which
 * onDestroy clears.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TeacherSchoolDistrictsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TeacherSchoolDistrictsModel extends BaseModel implements TeacherSchoolDistrictsContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public TeacherSchoolDistrictsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<List<String>>> getPptImg(String lessionId) {
    // The contract's getPptImg maps to the service's voiceGetPptImg. The list of strings is passed
    // through untouched.
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).voiceGetPptImg(lessionId);
  }

  @Override
  public Observable<BaseJson<String>> updateSilence(String lessionId, boolean silence) {
    // This flag applies to the whole lesson; the per-user call below adds a userId.
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).updateSilence(lessionId, silence);
  }

  @Override
  public Observable<BaseJson<String>> updateUserSilence(String lessionId, String userId, boolean silence) {
    // Targets a single user within lessionId; the three arguments keep their order.
    return mRepositoryManager.obtainRetrofitService(Api_Service.class).updateUserSilence(lessionId, userId, silence);

  }
}
