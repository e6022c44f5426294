/*
 * Data calls for a lesson detail screen: fetching a lesson together with its live data, saving a
 * promotion item for a course, and recording study history. Each call asks the repository manager
 * for Api_Service and returns the service Observable unchanged. The detail call returns a raw
 * OkHttp ResponseBody instead of BaseJson, so its caller must read and parse the body itself. The
 * other two calls return BaseJson<String>.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class CircleDetailsModel extends BaseModel implements CircleDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CircleDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * lessonId goes first and userId second, both unchanged. Because the reply is a raw
     * ResponseBody, whoever consumes it is responsible for reading and closing it.
     */
    @Override
    public Observable<ResponseBody> detailLessonWithLive(String lessonId,String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).detailLessionWithLive(lessonId,userId);
    }

    /**
     * Four String values go through in the order userId, promotionId, courseId, payType, with no
     * validation of any of them.
     */
    @Override
    public Observable<BaseJson<String>> savePromotionItem(String userId, String promotionId, String courseId, String payType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).savePromotionItem(userId,promotionId,courseId,payType);
    }

    /**
     * courseId, lessionId and userId are all String. They are passed positionally and
     * unchanged.
     */
    @Override
    public Observable<BaseJson<String>> courseStudyHistory(String courseId, String lessionId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseStudyHistory(courseId,lessionId,userId);
    }
}
