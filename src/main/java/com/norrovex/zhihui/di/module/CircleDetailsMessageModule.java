/*
 * Dagger module for the circle details message screen. At @ActivityScope it binds the view given
 * to its constructor and the injected CircleDetailsMessageModel as the contract model, returning
 * each object as received with no null checks of its own.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.zhihui.mvp.model.CircleDetailsMessageModel;

import dagger.Provides;

@dagger.Module
public class CircleDetailsMessageModule {
    private CircleDetailsMessageContract.View view;

    public CircleDetailsMessageModule(CircleDetailsMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CircleDetailsMessageContract.View provideCircleDetailsMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CircleDetailsMessageContract.Model provideCircleDetailsMessageModel(CircleDetailsMessageModel model) {
        return model;
    }
}
