/*
 * Sends a user's forum signature update through the Api_Service Retrofit interface and returns the
 * resulting Observable as is. Gson and Application are set after construction by
 * EditSignModel_MembersInjector and cleared in onDestroy. updateForumSign does not use them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.EditSignContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EditSignModel extends BaseModel implements EditSignContract.Model {
    @Inject
    Gson        mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> updateForumSign(String token, String userId, String forumSign) {
        // forumSign goes to the service unchanged, with no length or empty check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updateForumSign(token, userId, forumSign);
    }
}
