/*
 * Binds the voice user screen's view and model for Dagger. The view comes from the constructor,
 * and the model is the injected VoiceUserModel, exposed as the contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.VoiceUserContract;
import com.norrovex.zhihui.mvp.model.VoiceUserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VoiceUserModule {

    private final VoiceUserContract.View view;

    /**
     * 构建VoiceUserModule时,将View的实现类传进来,这样当前就可以提供View的实现类
     *
     * @param view
     */
    public VoiceUserModule(VoiceUserContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope keeps a single instance per activity component, so every consumer shares this
     * view.
     */
    @ActivityScope
    @Provides
    VoiceUserContract.View provideVoiceUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    VoiceUserContract.Model provideVoiceUserModel(VoiceUserModel model) {
        return model;
    }
}
