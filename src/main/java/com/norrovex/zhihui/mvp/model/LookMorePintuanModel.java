/*
 * Activity-scoped model with no request methods. It only holds the repository manager through
 * BaseModel and the injected Gson and Application, all received in its constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.LookMorePintuanContract;

import javax.inject.Inject;

@ActivityScope
public class LookMorePintuanModel extends BaseModel implements LookMorePintuanContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LookMorePintuanModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
