package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.PayContract;
import com.norrovex.zhihui.mvp.model.PayModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    private final PayContract.View view;

    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayContract.View providePayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayContract.Model providePayModel(PayModel model) {
        return model;
    }
}
