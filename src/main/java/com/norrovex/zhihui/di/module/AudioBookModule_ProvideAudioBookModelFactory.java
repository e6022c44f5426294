/*
 * Produces the audiobook contract Model by fetching an AudioBookModel from the provider and
 * routing it through the module's provide method, which returns it unchanged. get wraps the result
 * in a null check. The static proxy calls the module directly with a supplied model and no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AudioBookContract;
import com.norrovex.zhihui.mvp.model.AudioBookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBookModule_ProvideAudioBookModelFactory implements Factory<AudioBookContract.Model> {
    private final AudioBookModule module;
    private final Provider<AudioBookModel> modelProvider;

    public AudioBookModule_ProvideAudioBookModelFactory(AudioBookModule module, Provider<AudioBookModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public AudioBookContract.Model get() {
        // The provider is consulted on every call, and a null result from the module raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAudioBookModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioBookContract.Model> create(AudioBookModule module, Provider<AudioBookModel> modelProvider) {  
        return new AudioBookModule_ProvideAudioBookModelFactory(module, modelProvider);
    }

    /** Proxies {@link AudioBookModule#provideAudioBookModel(AudioBookModel)} 
 * @param module
 * @param model*/
    public static AudioBookContract.Model proxyProvideAudioBookModel(AudioBookModule module, AudioBookModel model) {
        return module.provideAudioBookModel(model);
    }
}
