/*
 * Holds only the wiring shared by these models and defines no request methods. The constructor
 * passes the repository manager to BaseModel and keeps Gson and Application in private fields.
 * onDestroy nulls those fields after the base class cleans up. The contract it implements adds
 * nothing beyond this.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;

import javax.inject.Inject;

@ActivityScope
public class StuMSequenceModel extends BaseModel implements StuMSequenceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StuMSequenceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
