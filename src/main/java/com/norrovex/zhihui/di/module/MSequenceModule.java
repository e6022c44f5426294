/*
 * Binds the MSequence screen for an activity-scoped component: the view supplied at construction
 * and the injected MSequenceModel exposed as the contract model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MSequenceContract;
import com.norrovex.zhihui.mvp.model.MSequenceModel;

import dagger.Provides;

@dagger.Module
//构建MSequenceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class MSequenceModule {
    private final MSequenceContract.View view;

    /**
     * 构建MSequenceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MSequenceModule(MSequenceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MSequenceContract.View provideMSequenceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MSequenceContract.Model provideMSequenceModel(MSequenceModel model) {
        // Returns the injected model unchanged, typed as the contract interface.
        return model;
    }
}
