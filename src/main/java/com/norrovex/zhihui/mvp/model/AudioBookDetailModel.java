/*
 * Model for the audio book detail screen that holds only field-injected Gson and Application
 * references and declares no data calls of its own.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;

import javax.inject.Inject;

@FragmentScope
public class AudioBookDetailModel extends BaseModel implements AudioBookDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AudioBookDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both references after the base teardown, so any later use of mGson or mApplication
     * sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
