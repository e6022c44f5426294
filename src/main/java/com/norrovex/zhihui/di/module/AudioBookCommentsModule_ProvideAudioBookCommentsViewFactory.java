/*
 * Exposes the audiobook comments View that its module was built with. get refuses a null value,
 * while the static proxy hands back whatever the module stores.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBookCommentsModule_ProvideAudioBookCommentsViewFactory implements Factory<AudioBookCommentsContract.View> {
    private final AudioBookCommentsModule module;

    public AudioBookCommentsModule_ProvideAudioBookCommentsViewFactory(AudioBookCommentsModule module) {
        this.module = module;
    }

    @Override  
    public AudioBookCommentsContract.View get() {
        // For example, a module constructed with a null view throws NullPointerException with this
        // message here, on the first lookup rather than at construction.
        return Preconditions.checkNotNull(
                module.provideAudioBookCommentsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor; the module reference is kept and read on every get.
     */
    public static Factory<AudioBookCommentsContract.View> create(AudioBookCommentsModule module) {  
        return new AudioBookCommentsModule_ProvideAudioBookCommentsViewFactory(module);
    }

    /** Proxies {@link AudioBookCommentsModule#provideAudioBookCommentsView()}
 * @param module*/
    public static AudioBookCommentsContract.View proxyProvideAudioBookCommentsView(AudioBookCommentsModule module) {
        return module.provideAudioBookCommentsView();
    }
}
