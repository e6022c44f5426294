/*
 * Declares no network calls of its own. It takes the repository manager through its constructor,
 * receives Gson and Application as package-private fields injected after construction, and drops
 * both references in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CreaiveAddContract;

import javax.inject.Inject;

@ActivityScope
public class CreaiveAddModel extends BaseModel implements CreaiveAddContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreaiveAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
