/*
 * Fragment-scoped model for ClassContract with no requests of its own. It holds the repository
 * manager passed to BaseModel and injected Gson and Application references, which onDestroy clears
 * after BaseModel's teardown.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ClassContract;

import javax.inject.Inject;

@FragmentScope
public class ClassModel extends BaseModel implements ClassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
