/*
 * Model for a graphic-details screen that makes no requests of its own. It only holds the
 * repository manager through BaseModel, plus Gson and Application references that onDestroy
 * clears.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.GraphicDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class GraphicDetailsModel extends BaseModel implements GraphicDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GraphicDetailsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown comes first, then both references are cleared so the destroyed
        // model keeps neither alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
