/*
 * Creates the audiobook detail contract Model by obtaining an AudioBookDetailModel from the stored
 * provider and letting the module's provide method return it as the interface type. The module and
 * provider are captured once, via create or the constructor. The static proxy offers the same
 * module call for a model the caller already has.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;
import com.norrovex.zhihui.mvp.model.AudioBookDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBookDetailModule_ProvideAudioBookDetailModelFactory implements Factory<AudioBookDetailContract.Model> {
    private final AudioBookDetailModule module;
    /**
     * Read on every get, so the reuse of model instances is governed by this provider's own
     * binding.
     */
    private final Provider<AudioBookDetailModel> modelProvider;

    public AudioBookDetailModule_ProvideAudioBookDetailModelFactory(AudioBookDetailModule module, Provider<AudioBookDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public AudioBookDetailContract.Model get() {
        // checkNotNull guarantees a non-null result: if the module returned null, a
        // NullPointerException with this message is thrown instead.
        return Preconditions.checkNotNull(
                module.provideAudioBookDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioBookDetailContract.Model> create(AudioBookDetailModule module, Provider<AudioBookDetailModel> modelProvider) {  
        return new AudioBookDetailModule_ProvideAudioBookDetailModelFactory(module, modelProvider);
    }

    /** Proxies {@link AudioBookDetailModule#provideAudioBookDetailModel(AudioBookDetailModel)} 
 * @param module
 * @param model*/
    public static AudioBookDetailContract.Model proxyProvideAudioBookDetailModel(AudioBookDetailModule module, AudioBookDetailModel model) {
        return module.provideAudioBookDetailModel(model);
    }
}
