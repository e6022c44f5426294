/*
 * Keeps the repository manager, Gson and Application given to its constructor for the MSequence
 * contract and adds no requests of its own; onDestroy runs the base cleanup and then drops the
 * Gson and Application references.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MSequenceContract;

import javax.inject.Inject;

@ActivityScope
public class MSequenceModel extends BaseModel implements MSequenceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MSequenceModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
