/*
 * Binds the large live screen for an activity-scoped component: the view given at construction and
 * the injected LargeLiveModel as the contract model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.LargeLiveContract;
import com.norrovex.zhihui.mvp.model.LargeLiveModel;

import dagger.Provides;

@dagger.Module
//构建LargeLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class LargeLiveModule {
    private final LargeLiveContract.View view;

    /**
     * 构建LargeLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LargeLiveModule(LargeLiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LargeLiveContract.View provideLargeLiveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LargeLiveContract.Model provideLargeLiveModel(LargeLiveModel model) {
        // A pass-through: the model arrives already built by the component and is returned under
        // the contract type.
        return model;
    }
}
