/*
 * Fulfils its MVP contract with no request methods. The repository manager goes to BaseModel, and
 * Gson and Application are kept from the constructor. onDestroy calls the base cleanup before
 * setting both references to null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;

import javax.inject.Inject;

@ActivityScope
public class OneToOneStudentActivityModel extends BaseModel implements OneToOneStudentActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OneToOneStudentActivityModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
