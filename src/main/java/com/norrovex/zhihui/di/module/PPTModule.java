/*
 * Binds the PPTContract types per activity scope: the View is the object passed to the
 * constructor, and the Model is the injected PPTModel.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.PPTContract;
import com.norrovex.zhihui.mvp.model.PPTModel;

import dagger.Provides;

@dagger.Module
public class PPTModule {
    private final PPTContract.View view;

    public PPTModule(PPTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PPTContract.View providePPTView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    PPTContract.Model providePPTModel(PPTModel model){
        return model;
    }
}
