/*
 * Binds ChooseAddressContract for activity-scoped injection. It returns the constructor-supplied
 * View as is and exposes the injected ChooseAddressModel as the contract's Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ChooseAddressContract;
import com.norrovex.zhihui.mvp.model.ChooseAddressModel;

import dagger.Provides;

@dagger.Module
public class ChooseAddressModule {
    /**
     * Final, so the View returned by provideChooseAddressView cannot change after the module is
     * built.
     */
    private final ChooseAddressContract.View view;

    /**
     * 构建ChooseAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChooseAddressModule(ChooseAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseAddressContract.View provideChooseAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChooseAddressContract.Model provideChooseAddressModel(ChooseAddressModel model) {
        return model;
    }
}
