/*
 * Model for the video chat screen that takes only the repository manager through its constructor
 * and gets Gson and Application by field injection afterwards. Both fields are null between
 * construction and injection, and onDestroy sets them back to null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.VideoChatContract;

import javax.inject.Inject;

@ActivityScope
public class VideoChatModel extends BaseModel implements VideoChatContract.Model {
    /**
     * Package-private rather than private, so the members injector in the same package can assign
     * it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
