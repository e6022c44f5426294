/*
 * Binds the MiniLivePlayBackContract types per activity scope: the View is the object given to the
 * constructor, and the Model is the injected MiniLivePlayBackModel.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;
import com.norrovex.zhihui.mvp.model.MiniLivePlayBackModel;

import dagger.Provides;

@dagger.Module
public class MiniLivePlayBackModule {
    /**
     * A null here passes through unchanged until the factory's null check rejects it.
     */
    private final MiniLivePlayBackContract.View view;

    public MiniLivePlayBackModule(MiniLivePlayBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MiniLivePlayBackContract.View provideMiniLivePlayBackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MiniLivePlayBackContract.Model provideMiniLivePlayBackModel(MiniLivePlayBackModel model) {
        return model;
    }
}
