package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MiniLiveContract;
import com.norrovex.zhihui.mvp.model.MiniLiveModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的使用, 将 MiniLiveModel 与 {@link MiniLiveContract.Model} 绑定
 */
@Module
public class MiniLiveModule {
    /**
     * Stored without a null check, so provideMiniLiveView returns it unchanged, null included.
     */
    private final MiniLiveContract.View view;

    /**
     * 构建 MiniLiveModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public MiniLiveModule(MiniLiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MiniLiveContract.View provideMiniLiveView() {
        return this.view;
    }

    /**
     * Activity-scoped, so one component reuses a single MiniLiveModel for MiniLiveContract.Model.
     */
    @ActivityScope
    @Provides
    MiniLiveContract.Model provideMiniLiveModel(MiniLiveModel model) {
        return model;
    }
}
