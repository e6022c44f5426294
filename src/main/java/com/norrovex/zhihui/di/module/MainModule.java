package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.MainContract;
import com.norrovex.zhihui.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的使用, 将 MainModel 与 {@link MainContract.Model} 绑定
 */
@Module
public class MainModule {
    /**
     * Stored without a null check, so provideMainView returns whatever was passed in, null
     * included.
     */
    private final MainContract.View view;

    /**
     * 构建 MainModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    /**
     * Fragment-scoped, so one component hands out this same view to every consumer.
     */
    @FragmentScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
