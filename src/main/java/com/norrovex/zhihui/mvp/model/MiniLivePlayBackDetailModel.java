/*
 * Fragment-scoped model with no request methods of its own. It only holds the injected Gson and
 * Application, which are set after construction and cleared in onDestroy once the base class has
 * cleaned up.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackDetailContract;

import javax.inject.Inject;

@FragmentScope
public class MiniLivePlayBackDetailModel extends BaseModel implements MiniLivePlayBackDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public MiniLivePlayBackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
