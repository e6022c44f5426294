/*
 * Binds the interactive live screen for an activity-scoped component: the view passed to the
 * constructor, and the injected InteractiveLiveModel exposed as the contract model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;
import com.norrovex.zhihui.mvp.model.InteractiveLiveModel;

import dagger.Provides;

@dagger.Module
//构建InteractiveLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class InteractiveLiveModule {
    private final InteractiveLiveContract.View view;

    /**
     * 构建InteractiveLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InteractiveLiveModule(InteractiveLiveContract.View view) {
        // Kept for the module's lifetime and returned on every request for the contract view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    InteractiveLiveContract.View provideInteractiveLiveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InteractiveLiveContract.Model provideInteractiveLiveModel(InteractiveLiveModel model) {
        return model;
    }
}
