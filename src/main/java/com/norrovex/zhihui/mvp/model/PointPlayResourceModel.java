/*
 * Fragment-scoped model with no requests. The constructor takes only the repository manager, and
 * Gson and Application are assigned by field injection afterwards, so both are null during
 * construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;

import javax.inject.Inject;

@FragmentScope
public class PointPlayResourceModel extends BaseModel implements PointPlayResourceContract.Model {
    /**
     * The fields stay package-private so the members injector in this package can assign them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PointPlayResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
