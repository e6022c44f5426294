/*
 * Model for the series-course introduction screen that declares no queries of its own. It holds
 * the repository manager from BaseModel plus field-injected Gson and Application, and clears those
 * two fields in onDestroy after the base cleanup.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SeriesCourseIntroductionContract;

import javax.inject.Inject;

@ActivityScope
public class SeriesCourseIntroductionModel extends BaseModel implements SeriesCourseIntroductionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeriesCourseIntroductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
