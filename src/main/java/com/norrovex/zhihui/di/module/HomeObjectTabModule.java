/*
 * Registers the home object tab's view and model with Dagger under activity scope, so the
 * presenter receives both through their contract interfaces.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.HomeObjectTabContract;
import com.norrovex.zhihui.mvp.model.HomeObjectTabModel;

import dagger.Provides;

@dagger.Module
public class HomeObjectTabModule {
    private HomeObjectTabContract.View view;

    /**
     * 构建HomeObjectTabModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeObjectTabModule(HomeObjectTabContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeObjectTabContract.View provideHomeObjectTabView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeObjectTabContract.Model provideHomeObjectTabModel(HomeObjectTabModel model) {
        return model;
    }
}
