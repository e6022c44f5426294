/*
 * Dagger module that returns the MySubscriptionContract.View passed to its constructor and exposes
 * the injected MySubscriptionModel as MySubscriptionContract.Model, with both bindings marked
 * ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;
import com.norrovex.zhihui.mvp.model.MySubscriptionModel;

import dagger.Provides;

@dagger.Module
public class MySubscriptionModule {
    private MySubscriptionContract.View view;

    public MySubscriptionModule(MySubscriptionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySubscriptionContract.View provideMySubscriptionView() {
        return view;
    }

    @ActivityScope
    @Provides
    MySubscriptionContract.Model provideMySubscriptionModel(MySubscriptionModel model) {
        return model;
    }
}
