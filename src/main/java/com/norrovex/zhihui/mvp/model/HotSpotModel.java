/*
 * Activity-scoped model with no requests of its own. It receives the repository manager through
 * its constructor and Gson and Application by field injection. onDestroy drops those two
 * references after the parent's teardown.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.HotSpotContract;

import javax.inject.Inject;

@ActivityScope
public class HotSpotModel extends BaseModel implements HotSpotContract.Model {
    /**
     * Not private, because Dagger field injection cannot assign private fields.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HotSpotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
