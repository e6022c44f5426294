/*
 * Activity-scoped model for ChooseAddressContract that makes no requests of its own; it only
 * carries the repository manager passed to BaseModel plus injected Gson and Application
 * references.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ChooseAddressContract;

import javax.inject.Inject;

@ActivityScope
public class ChooseAddressModel extends BaseModel implements ChooseAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after BaseModel's teardown stops the destroyed model from
        // holding on to the Gson and Application objects.
        this.mGson = null;
        this.mApplication = null;
    }
}
