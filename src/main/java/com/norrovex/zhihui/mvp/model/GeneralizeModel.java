/*
 * Model that asks for a list of share or poster items. It passes the user, source, poster type,
 * source type and url arguments to listPosterItemTo on the Api_Service. The BaseJson-wrapped list
 * comes back unchanged, so the caller must take the ShareEntity list out of the wrapper.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.GeneralizeContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ShareEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GeneralizeModel extends BaseModel implements GeneralizeContract.Model {

    /**
     * Set by the constructor and cleared in onDestroy; listPosterItemTo does not use either
     * reference.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GeneralizeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent's onDestroy runs before the two references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The five strings are forwarded by position. Swapping userId and sourceType still compiles but sends
     * the values to the wrong slots.
     */
    @Override
    public Observable<BaseJson<List<ShareEntity>>> listPosterItemTo(String userId, String sourceId,String posterType, String sourceType, String url) {
        // No argument is checked or changed here. The request runs when the Observable is
        // subscribed, and the caller receives the whole wrapper.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listPosterItemTo(userId,sourceId,posterType,sourceType,url);
    }

}
