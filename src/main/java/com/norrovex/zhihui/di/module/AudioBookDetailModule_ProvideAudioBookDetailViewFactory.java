/*
 * Serves the audiobook detail View held in the module, with get checking for null and the static
 * proxy returning the stored value as is.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBookDetailModule_ProvideAudioBookDetailViewFactory implements Factory<AudioBookDetailContract.View> {
    private final AudioBookDetailModule module;

    public AudioBookDetailModule_ProvideAudioBookDetailViewFactory(AudioBookDetailModule module) {
        this.module = module;
    }

    @Override  
    public AudioBookDetailContract.View get() {
        // If the module was built with a null view, nothing fails until this call, which throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideAudioBookDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the module is read again on every get.
     */
    public static Factory<AudioBookDetailContract.View> create(AudioBookDetailModule module) {  
        return new AudioBookDetailModule_ProvideAudioBookDetailViewFactory(module);
    }

    /** Proxies {@link AudioBookDetailModule#provideAudioBookDetailView()}
 * @param module*/
    public static AudioBookDetailContract.View proxyProvideAudioBookDetailView(AudioBookDetailModule module) {
        return module.provideAudioBookDetailView();
    }
}
