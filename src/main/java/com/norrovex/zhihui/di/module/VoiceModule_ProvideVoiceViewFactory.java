/*
 * Supplies VoiceContract.View for injection by returning the view that the VoiceModule instance
 * was built with. The static create builds the factory, and the proxy calls the module method
 * directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceModule_ProvideVoiceViewFactory implements Factory<VoiceContract.View> {
  private final VoiceModule module;

  public VoiceModule_ProvideVoiceViewFactory(VoiceModule module) {
    this.module = module;
  }

  @Override
  public VoiceContract.View get() {
    // If the module was built with a null view, this throws instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideVoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceContract.View> create(VoiceModule module) {
    return new VoiceModule_ProvideVoiceViewFactory(module);
  }

  /** Proxies {@link VoiceModule#provideVoiceView()}. */
  public static VoiceContract.View proxyProvideVoiceView(VoiceModule instance) {
    return instance.provideVoiceView();
  }
}
