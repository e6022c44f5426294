/*
 * Fragment-scoped data layer that fetches one page of course ware for a lesson through the
 * Retrofit Api_Service held by the repository manager. This is the same request the course-ware
 * model makes. Gson and Application are field-injected after construction and cleared again in
 * onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MiniLiveIntroContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description:  简介
 */

@FragmentScope
public class MiniLiveIntroModel extends BaseModel implements MiniLiveIntroContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MiniLiveIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches one page of course ware for the given lesson id. pageNo and pageCount reach the service
     * unchanged, and the server decides what is returned.
     */
    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfMiniLive(String token, String lessonId, int pageNo, int
            pageCount) {
        // The service is fetched from the repository manager on each call. The Observable is
        // returned unsubscribed, so no request is sent until a caller subscribes.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .courseWareOfMiniLive(token, lessonId, pageNo, pageCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base class cleanup, so any use of either field after
        // onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
