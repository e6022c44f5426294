/*
 * A model for its MVP contract that defines no calls. It keeps Gson and Application from its
 * constructor and gives the repository manager to BaseModel, and onDestroy clears both fields
 * after the base class's own cleanup.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;

import javax.inject.Inject;

@ActivityScope
public class PointPlayerPptModel extends BaseModel implements PointPlayerPptContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PointPlayerPptModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
