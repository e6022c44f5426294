/*
 * Data layer for the on-demand player's intro fragment. Three methods each obtain the Api_Service
 * Retrofit interface from the repository manager and return its Observable, to collect a video,
 * apply to a course or query that application. Only the repository manager comes through the
 * constructor; Gson and Application are set as fields afterwards, so both are null while the
 * constructor runs.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PointPlayerIntroFragmentContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 点播播放界面介绍
 */
@FragmentScope
public class PointPlayerIntroFragmentModel extends BaseModel implements PointPlayerIntroFragmentContract.Model {
    /**
     * Package-private so the members injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PointPlayerIntroFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the two injected fields after base cleanup; nothing here injects them again, so they
     * stay null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    /**
     * oper is passed on unchanged; this model does not check its value.
     */
    @Override
    public Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .collectVideo(token, userId, sourceType, sourceId, oper);
    }

    /**
     * The result type is BaseJson<Object>, so no payload shape is fixed here.
     */
    @Override
    public Observable<BaseJson<Object>> doApplication(String token, String userId, String courseId, String sourceType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .doApplication(token, userId, courseId, sourceType);
    }

    @Override
    public Observable<BaseJson<QueryApplicationEntity>> queryApplication(String token, String userId, String courseId, String sourceType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .queryApplication(token, userId, courseId, sourceType);
    }
}
