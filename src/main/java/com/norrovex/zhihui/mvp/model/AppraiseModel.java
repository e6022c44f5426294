/*
 * Serves evaluation lists for lessons and for courses. Each page is fetched through Api_Service
 * and returned as an Observable of AppraiseEntity lists. The lesson variant takes int ids and page
 * numbers while the course variant takes String, so callers must use the one that matches the type
 * they hold. The repository manager from the constructor backs both lookups.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AppraiseContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AppraiseEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AppraiseModel extends BaseModel implements AppraiseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppraiseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * lessionId comes before pageNo. Both are int, so reversing them still compiles but sends the
     * wrong values to the service.
     */
    @Override
    public Observable<BaseJson<List<AppraiseEntity>>> listLessionEval(int lessionId, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listLessionEval(lessionId, pageNo);
    }

    /**
     * Both parameters are String, so swapping courseId and pageNo would still compile. Keep them
     * in the service method's order.
     */
    @Override
    public Observable<BaseJson<List<AppraiseEntity>>> listCourseEval(String courseId ,String pageNo) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listCourseEval(courseId,pageNo);
    }
}
