/*
 * Serves the nickname request of its MVP contract. uploadInfo fetches the Retrofit service through
 * the repository manager inherited from BaseModel and returns that service's Observable of
 * BaseJson holding a User. Gson and Application are kept from construction until onDestroy clears
 * them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NickNameUploadModel extends BaseModel implements NickNameUploadContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NickNameUploadModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<BaseJson<User>> uploadInfo(String userId, String nickName) {
        // userId and nickName are forwarded exactly as given, with no trimming or empty checks
        // here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadNickName(userId, nickName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
