/*
 * Binds the PointPlayContract types per activity scope: the View is the constructor argument, and
 * the Model is the injected PointPlayModel.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.PointPlayContract;
import com.norrovex.zhihui.mvp.model.PointPlayModel;

import dagger.Provides;

@dagger.Module
public class PointPlayModule {
    /**
     * Returned unchanged by providePointPlayView, so all view requests share it.
     */
    private final PointPlayContract.View view;

    public PointPlayModule(PointPlayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PointPlayContract.View providePointPlayView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    PointPlayContract.Model providePointPlayModel(PointPlayModel model){
        return model;
    }
}
