/*
 * Model for the comments on a serial course. One method fetches a page of comments and the other
 * saves a new comment. Each forwards its arguments to the matching Api_Service call through the
 * repository manager and returns the request as an Observable. Gson and Application come in
 * through the constructor and are nulled in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SerialCoursesCommentsModel extends BaseModel implements SerialCoursesCommentsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SerialCoursesCommentsModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getCourseEval(String token,long t,String lessionId,int pageNo,int pageCount,String sourceType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getSerialCourseEval(token,t,lessionId,pageNo,pageCount,sourceType);
    }

    @Override
    public Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long t, String userId, String sourceId, String sourceType,String content, String pid, String targetId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveCourseEval(token,t,userId,sourceId,sourceType,content,pid,targetId);
    }
}
