/*
 * Holds only the repository manager, passed to BaseModel, plus Gson and Application fields.
 * FileDisplayModel_MembersInjector fills those fields after construction, and onDestroy clears
 * them. The class declares no request methods of its own.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.FileDisplayContract;

import javax.inject.Inject;

@ActivityScope
public class FileDisplayModel extends BaseModel implements FileDisplayContract.Model {
    @Inject
    Gson        mGson;
    @Inject
    Application mApplication;

    @Inject
    public FileDisplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
