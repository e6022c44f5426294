/*
 * Resolves the audiobook comments contract Model in two steps: it pulls an AudioBookCommentsModel
 * from the held provider, then passes it to the module's provide method, which returns the same
 * object. The module and provider are fixed at construction, through create or the constructor.
 * Afterwards get may be called any number of times.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;
import com.norrovex.zhihui.mvp.model.AudioBookCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBookCommentsModule_ProvideAudioBookCommentsModelFactory implements Factory<AudioBookCommentsContract.Model> {
    private final AudioBookCommentsModule module;
    /**
     * The source of the concrete model. Whether repeated get calls see the same instance depends
     * on how this provider is bound.
     */
    private final Provider<AudioBookCommentsModel> modelProvider;

    public AudioBookCommentsModule_ProvideAudioBookCommentsModelFactory(AudioBookCommentsModule module, Provider<AudioBookCommentsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public AudioBookCommentsContract.Model get() {
        // A null from the module method is turned into a NullPointerException with this message,
        // so callers of get never receive null.
        return Preconditions.checkNotNull(
                module.provideAudioBookCommentsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioBookCommentsContract.Model> create(AudioBookCommentsModule module, Provider<AudioBookCommentsModel> modelProvider) {  
        return new AudioBookCommentsModule_ProvideAudioBookCommentsModelFactory(module, modelProvider);
    }

    /** Proxies {@link AudioBookCommentsModule#provideAudioBookCommentsModel(AudioBookCommentsModel)} 
 * @param module
 * @param model*/
    public static AudioBookCommentsContract.Model proxyProvideAudioBookCommentsModel(AudioBookCommentsModule module, AudioBookCommentsModel model) {
        // Unlike get, this bypasses the provider and the null check and simply returns the
        // module's result for the given model.
        return module.provideAudioBookCommentsModel(model);
    }
}
