/*
 * Holds the repository manager through BaseModel plus the Gson and Application passed to its
 * constructor, and releases the latter two in onDestroy. It adds no data operations of its own,
 * and after onDestroy both fields are null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.VoiceIntroduceContract;

import javax.inject.Inject;

@ActivityScope
public class VoiceIntroduceModel extends BaseModel implements VoiceIntroduceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VoiceIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
