/*
 * Fragment-scoped model for PlayBackContract with no request methods. Gson and Application are set
 * by field injection after the constructor, which takes only the repository manager, and both are
 * cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PlayBackContract;

import javax.inject.Inject;

@FragmentScope
public class PlayBackModel extends BaseModel implements PlayBackContract.Model {
    /**
     * Package-private so PlayBackModel_MembersInjector can assign it. It is null during
     * construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
