/*
 * Model that loads the recommended-course list for the home page. It passes the filter and paging
 * strings straight to listRecommendedCourse on the Api_Service and maps the BaseJson reply to its
 * RecommendationEntity payload. Unlike HomeObjectTabModel, which makes the same request, it never
 * replaces the price value.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.HomeRecommendationContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HomeRecommendationModel extends BaseModel implements HomeRecommendationContract.Model {

    /**
     * Set by the constructor and released in onDestroy; the request method does not read these
     * fields.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeRecommendationModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Each parameter goes to the service slot with the same position, so currentPrice is the third
     * argument. Only getData() is emitted, and a null there fails the stream in RxJava 2.
     */
    @Override
    public Observable<RecommendationEntity> listRecommendedCourse(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        // The service is obtained through the repository manager on each call, and nothing is sent
        // until the returned Observable is subscribed.
        return mRepositoryManager
                .obtainRetrofitService(Api_Service.class)
                .listRecommendedCourse(recommended, ptypeId, currentPrice, pageNo, pageSize)
                .map(new Function<BaseJson<RecommendationEntity>, RecommendationEntity>() {
                    @Override
                    public RecommendationEntity apply(BaseJson<RecommendationEntity> homeRecommendationBaseJson) throws Exception {
                        return homeRecommendationBaseJson.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then both references are dropped so the model holds nothing from
        // the activity scope.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
