/*
 * Fragment-scoped model for the live detail contract that adds no requests of its own. It keeps
 * the repository manager from BaseModel and holds an injected Gson and Application until
 * onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;

import javax.inject.Inject;

@FragmentScope
public class InteractiveLiveDetailModel extends BaseModel implements InteractiveLiveDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InteractiveLiveDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are dropped, so reading mGson after
        // this returns null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
