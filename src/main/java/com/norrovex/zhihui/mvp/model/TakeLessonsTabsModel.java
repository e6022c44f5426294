/*
 * Data-layer model for a tabbed lesson list. Its one query forwards four string filters to the
 * Retrofit service obtained from the repository manager, with no caching. Gson and Application are
 * injected into fields after construction and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TakeLessonsTabsModel extends BaseModel implements TakeLessonsTabsContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public TakeLessonsTabsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson<List<CourseTypeCourseEntity>>> listcourseAndLessionByType(String ptypeId, String typeId, String searchName, String pageNo) {
    // Arguments pass in the order ptypeId, typeId, searchName, pageNo. All four are strings, so a
    // swapped pair would still compile. pageNo is forwarded as text, not parsed.
    return mRepositoryManager
        .obtainRetrofitService(Api_Service.class)
        .listcourseAndLessionByType(ptypeId, typeId, searchName, pageNo);
  }
}
