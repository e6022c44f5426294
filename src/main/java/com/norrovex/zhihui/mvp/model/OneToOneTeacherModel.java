/*
 * Implements its MVP contract with no requests of its own. Construction hands the repository
 * manager to BaseModel and stores Gson and Application, while onDestroy first runs BaseModel's
 * cleanup and then nulls both stored references.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;

import javax.inject.Inject;

@ActivityScope
public class OneToOneTeacherModel extends BaseModel implements OneToOneTeacherContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OneToOneTeacherModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
