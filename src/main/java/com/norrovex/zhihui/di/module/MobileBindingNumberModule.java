/*
 * Binds the MobileBindingNumberContract types per activity scope: the View is the object given to
 * the constructor, and the Model is the injected MobileBindingNumberModel.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;
import com.norrovex.zhihui.mvp.model.MobileBindingNumberModel;

import dagger.Provides;

@dagger.Module
public class MobileBindingNumberModule {

    private final MobileBindingNumberContract.View view;

    public MobileBindingNumberModule(MobileBindingNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileBindingNumberContract.View provideMobileBindingNumberView() {
        return view;
    }

    @ActivityScope
    @Provides
    MobileBindingNumberContract.Model provideMobileBindingNumberModel(MobileBindingNumberModel model) {
        return model;
    }

}
