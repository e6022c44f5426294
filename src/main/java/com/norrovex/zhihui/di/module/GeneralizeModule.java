/*
 * Provides two activity-scoped bindings for the Generalize screen. The first is the View passed to
 * the constructor, returned unchanged. The second exposes GeneralizeModel as
 * GeneralizeContract.Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.GeneralizeContract;
import com.norrovex.zhihui.mvp.model.GeneralizeModel;

import dagger.Provides;

/**
 * 推广
 */

@dagger.Module
public class GeneralizeModule {
    private GeneralizeContract.View view;

    /**
     * 构建GeneralizeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GeneralizeModule(GeneralizeContract.View view) {
        // No null check is made here. A null view is caught only by the generated view factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    GeneralizeContract.View provideGeneralizeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GeneralizeContract.Model provideGeneralizeModel(GeneralizeModel model) {
        return model;
    }
}
