/*
 * Holds only the repository manager, Gson and Application for the user agreement contract and adds
 * no requests of its own. onDestroy runs the parent teardown and then clears the two references.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.UserAgreementContract;

import javax.inject.Inject;

@ActivityScope
public class UserAgreementModel extends BaseModel implements UserAgreementContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three values come through the constructor, so no field is left for later injection.
     */
    @Inject
    public UserAgreementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
