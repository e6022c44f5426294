/*
 * Dagger module that returns the MoneyTopUpContract.View given to its constructor and exposes the
 * injected MoneyTopUpModel as the contract's Model, with both bindings marked ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;
import com.norrovex.zhihui.mvp.model.MoneyTopUpModel;

import dagger.Provides;

@dagger.Module
public class MoneyTopUpModule {
    private MoneyTopUpContract.View view;

    /**
     * The view can only be set here, since the module has no setter.
     */
    public MoneyTopUpModule(MoneyTopUpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MoneyTopUpContract.View provideMoneyTopUpView() {
        return view;
    }

    @ActivityScope
    @Provides
    MoneyTopUpContract.Model provideMoneyTopUpModel(MoneyTopUpModel model) {
        return model;
    }
}
