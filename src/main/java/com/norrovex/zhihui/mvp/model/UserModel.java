/*
 * Fetches a list of UserOnlineEntity for a lesson and sends a drop request, both through
 * Api_Service and the inherited repository manager, returning the Observables as they come. Ids
 * are passed as Strings under the parameter name lessionId. Gson and Application come through the
 * constructor and are cleared on destroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.UserContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The constructor sets all three dependencies directly, with no field injection.
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String token, String lessionId) {
        // Reaches getUserNameListNew, not a service method named getUserNameList.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getUserNameListNew(token, lessionId);
    }


    @Override
    public Observable<BaseJson<String>> drop(String lessionId, String clientId) {
        // Unlike getUserNameList, drop sends no token, only lessionId and clientId.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).drop(lessionId, clientId);
    }
}
