/*
 * Model for a course tab that lists recommended courses and can override the price filter.
 * listRecommendedCourse chooses the price value from the priceState field and delegates to
 * setPrice. setPrice makes the Api_Service request and unwraps the BaseJson envelope to its
 * RecommendationEntity payload. Only the price argument can differ from what the caller passed.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.HomeObjectTabContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HomeObjectTabModel extends BaseModel implements HomeObjectTabContract.Model {

    private Gson mGson;
    private Application mApplication;
    /**
     * Chooses the price value that is sent: 1 sends "0", 2 sends "1", and any other value sends
     * the caller's currentPrice. As an int field it starts at 0, which means pass-through.
     */
    private int priceState;

    @Inject
    public HomeObjectTabModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * For example, with priceState 2 and currentPrice "0" the request carries "1". With priceState 0, "0"
     * is sent as given. The other arguments are never altered.
     */
    @Override
    public Observable<RecommendationEntity> listRecommendedCourse(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
       // priceState is read when the Observable is built, so a later change affects only requests
       // built after it, not Observables already returned.
       if (priceState == 1){
          return setPrice(recommended, ptypeId, "0", pageNo, pageSize);
       }else if (priceState == 2){
          return setPrice(recommended, ptypeId, "1", pageNo, pageSize);
       }else {
           return setPrice(recommended, ptypeId, currentPrice, pageNo, pageSize);
       }
    }

    /**
     * Makes the request with whatever price it receives and passes all five strings to the service
     * by position.
     */
    private Observable<RecommendationEntity> setPrice(String recommended, String ptypeId, String currentPrice, String pageNo, String pageSize) {
        return mRepositoryManager
                .obtainRetrofitService(Api_Service.class)
                .listRecommendedCourse(recommended, ptypeId, currentPrice, pageNo, pageSize)
                .map(new Function<BaseJson<RecommendationEntity>, RecommendationEntity>() {
                    @Override
                    public RecommendationEntity apply(BaseJson<RecommendationEntity> homeRecommendationBaseJson) throws Exception {
                        // Only the payload continues down the stream. A null here makes RxJava 2's
                        // map end the stream with a NullPointerException.
                        return homeRecommendationBaseJson.getData();
                    }
                });
    }
}
