/*
 * Binds the voice introduction screen's view and model for Dagger. The view is the instance passed
 * to the constructor, and the model is the VoiceIntroduceModel the graph injects, exposed as the
 * contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.VoiceIntroduceContract;
import com.norrovex.zhihui.mvp.model.VoiceIntroduceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VoiceIntroduceModule {

    private final VoiceIntroduceContract.View view;

    /**
     * 构建VoiceIntroduceModule时,将View的实现类传进来,这样当前就可以提供View的实现类
     *
     * @param view
     */
    public VoiceIntroduceModule(VoiceIntroduceContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope keeps a single instance per activity component, so every consumer shares this
     * view.
     */
    @ActivityScope
    @Provides
    VoiceIntroduceContract.View provideVoiceIntroduceView() {
        return view;
    }

    @ActivityScope
    @Provides
    VoiceIntroduceContract.Model provideVoiceIntroduceModel(VoiceIntroduceModel model) {
        return model;
    }
}
