/*
 * Dagger module for the voice screen: it hands out the View passed to its constructor, and it
 * exposes an injected VoiceModel as the contract's Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.VoiceContract;
import com.norrovex.zhihui.mvp.model.VoiceModel;

import dagger.Provides;

@dagger.Module
public class VoiceModule {
    private VoiceContract.View view;
    public VoiceModule(VoiceContract.View view) { this.view= view; }

    /**
     * Both bindings are scoped, so a component caches one result per component instance.
     */
    @ActivityScope
    @Provides
    VoiceContract.View provideVoiceView(){
        return view;
    }

    @ActivityScope
    @Provides
    VoiceContract.Model provideVoiceModel(VoiceModel model){
        return model;
    }
}
