/*
 * Data layer for the video comments screen. Each request method asks the repository manager for
 * the Api_Service Retrofit interface and returns that interface's Observable, either for one page
 * of lesson comments or for saving a new comment. Gson and Application arrive through the
 * constructor, are kept in fields and are set back to null in onDestroy; neither request method
 * reads them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 视频评价
 */
@ActivityScope
public class PointPlayerCommentsModel extends BaseModel implements PointPlayerCommentsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PointPlayerCommentsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // BaseModel keeps the repository manager as mRepositoryManager, which both request methods
        // below use.
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are cleared, so they stay null for the rest of
        // this model's life.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    /**
     * Arguments are passed on in the same order. No request goes out until the Observable is
     * subscribed.
     */
    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String token, long t, String lessionId, int pageNo, int pageCount, String sourceType) {
        // Nothing is transformed or scheduled here, so threading and error handling are left to
        // whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getLessionEval(token, t, lessionId, pageNo, pageCount, sourceType);
    }

    /**
     * The content, pid and targetId are passed on exactly as given.
     */
    @Override
    public Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long t, String userId, String sourceId, String sourceType, String content, String pid, String targetId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .saveCourseEval(token, t, userId, sourceId, sourceType, content, pid, targetId);
    }
}
