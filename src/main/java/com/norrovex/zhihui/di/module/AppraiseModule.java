/*
 * Dagger module for the appraise screen that binds, at @ActivityScope, the view given to its
 * constructor and the injected AppraiseModel as the AppraiseContract.Model; neither provider
 * checks for null itself.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.AppraiseContract;
import com.norrovex.zhihui.mvp.model.AppraiseModel;

import dagger.Provides;

@dagger.Module
public class AppraiseModule {
    private AppraiseContract.View view;

    public AppraiseModule(AppraiseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppraiseContract.View provideAppraiseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppraiseContract.Model provideAppraiseModel(AppraiseModel model) {
        return model;
    }
}
