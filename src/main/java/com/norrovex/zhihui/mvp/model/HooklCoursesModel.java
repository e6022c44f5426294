/*
 * Fragment-scoped model with no requests of its own. Its constructor takes only the repository
 * manager, and Gson and Application are assigned later by field injection. Both fields stay null
 * until that injection finishes.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.HooklCoursesContract;

import javax.inject.Inject;

@FragmentScope
public class HooklCoursesModel extends BaseModel implements HooklCoursesContract.Model {
    /**
     * Left package-private so the members injector in this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HooklCoursesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the parent's teardown; once this runs the model
        // should not be reused.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
