/*
 * Supplies the View and Model of StuPPTContract at activity scope. The View is the constructor
 * argument, and the Model is the StuPPTModel Dagger builds, returned as the contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.StuPPTContract;
import com.norrovex.zhihui.mvp.model.StuPPTModel;

import dagger.Provides;

@dagger.Module
public class StuPPTModule {
    /**
     * Assigned only in the constructor, so every View request returns this reference.
     */
    private StuPPTContract.View view;

    /**
     * 构建StuPPTModule时,将View的实现类传进来,这样就可以提供View的实现类给p层的BasePresenter
     *
     * @param view
     */
    public StuPPTModule(StuPPTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StuPPTContract.View provideStuPPTView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StuPPTContract.Model provideStuPPTModel(StuPPTModel model) {
        // Identity method whose only effect is to bind the concrete model to the contract
        // interface.
        return model;
    }
}
