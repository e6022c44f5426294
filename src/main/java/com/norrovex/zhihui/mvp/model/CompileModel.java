/*
 * Implements CompileContract.Model without any data methods of its own. It passes the repository
 * manager to BaseModel, stores the injected Gson and Application, and clears both in onDestroy
 * after the base cleanup, so the fields are null once the model is destroyed.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CompileContract;

import javax.inject.Inject;

@ActivityScope
public class CompileModel extends BaseModel implements CompileContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
