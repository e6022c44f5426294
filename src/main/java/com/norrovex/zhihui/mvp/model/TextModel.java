/*
 * Gives the text screen its model: it keeps the repository manager through BaseModel along with a
 * Gson and the Application, and releases the last two in onDestroy. It defines no request methods.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TextContract;

import javax.inject.Inject;

@ActivityScope
public class TextModel extends BaseModel implements TextContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TextModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Both fields are cleared after the superclass cleanup, so any use of mGson or mApplication
     * after destruction sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
