/*
 * Binds the interactive live detail screen for a fragment-scoped component: the view supplied to
 * the constructor, and the injected InteractiveLiveDetailModel exposed as the contract model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;
import com.norrovex.zhihui.mvp.model.InteractiveLiveDetailModel;

import dagger.Provides;

@dagger.Module
public class InteractiveLiveDetailModule {
    private final InteractiveLiveDetailContract.View view;

    /**
     * 构建InteractiveLiveDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InteractiveLiveDetailModule(InteractiveLiveDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    InteractiveLiveDetailContract.View provideInteractiveLiveDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    InteractiveLiveDetailContract.Model provideInteractiveLiveDetailModel(InteractiveLiveDetailModel model) {
        // Returns its argument unchanged; the binding only changes the type the component exposes.
        return model;
    }
}
