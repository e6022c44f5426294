/*
 * Returns the audiobook View stored by the module. get rejects null, while the static proxy
 * returns the stored reference without checking.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AudioBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBookModule_ProvideAudioBookViewFactory implements Factory<AudioBookContract.View> {
    private final AudioBookModule module;

    public AudioBookModule_ProvideAudioBookViewFactory(AudioBookModule module) {
        this.module = module;
    }

    @Override  
    public AudioBookContract.View get() {
        // A null view accepted by the module constructor is reported only here, when the view is
        // first requested, as a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAudioBookView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioBookContract.View> create(AudioBookModule module) {  
        return new AudioBookModule_ProvideAudioBookViewFactory(module);
    }

    /** Proxies {@link AudioBookModule#provideAudioBookView()}
 * @param module*/
    public static AudioBookContract.View proxyProvideAudioBookView(AudioBookModule module) {
        return module.provideAudioBookView();
    }
}
