/*
 * Model that loads home recommendations for one user. It calls homeRecommendationData on the
 * Api_Service from the repository manager and maps the BaseJson envelope down to its
 * HomeRecommendation payload. Presenters therefore receive the payload directly and never see the
 * wrapper.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HomeRecommendation;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FreeAndChargeModel extends BaseModel implements FreeAndChargeContract.Model {
    /**
     * Held only so that onDestroy can release it; the request path below uses neither this field
     * nor mApplication.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FreeAndChargeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Runs the parent's teardown before clearing the two references, so nothing here outlives
        // the activity scope.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * userId is sent unchanged. The map emits only getData(). If that is null, RxJava 2 ends the
     * stream with a NullPointerException instead of emitting.
     */
    @Override
    public Observable<HomeRecommendation> homeRecommendationData(String userId) {
        // Everything in the envelope except getData() is discarded at this step, so subscribers
        // cannot read the envelope's other fields.
        return mRepositoryManager
                .obtainRetrofitService(Api_Service.class)
                .homeRecommendationData(userId)
                .map(new Function<BaseJson<HomeRecommendation>, HomeRecommendation>() {
                    @Override
                    public HomeRecommendation apply(BaseJson<HomeRecommendation> homeRecommendationBaseJson) throws Exception {
                        // A payload that is present is returned exactly as Gson built it, with no
                        // copy or check.
                        return homeRecommendationBaseJson.getData();
                    }
                });
    }
}
