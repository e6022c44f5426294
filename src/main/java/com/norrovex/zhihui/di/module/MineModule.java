package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MineContract;
import com.norrovex.zhihui.mvp.model.MineModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的使用, 将 MineModel 与 {@link MineContract.Model} 绑定
 */
@Module
public class MineModule {
    /**
     * Stored without a null check, so provideMineView returns whatever was passed in, null
     * included.
     */
    private final MineContract.View view;

    /**
     * 构建 MineModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineContract.View provideMineView() {
        return this.view;
    }

    /**
     * Activity-scoped, so one component reuses a single MineModel for every MineContract.Model
     * request.
     */
    @ActivityScope
    @Provides
    MineContract.Model provideMineModel(MineModel model) {
        return model;
    }
}
