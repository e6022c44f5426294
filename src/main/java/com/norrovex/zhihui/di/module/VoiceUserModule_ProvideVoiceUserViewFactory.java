/*
 * Supplies the VoiceUserContract.View held by a VoiceUserModule as a Dagger Factory, delegating
 * each get() to provideVoiceUserView.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VoiceUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceUserModule_ProvideVoiceUserViewFactory implements Factory<VoiceUserContract.View> {
  private final VoiceUserModule module;

  public VoiceUserModule_ProvideVoiceUserViewFactory(VoiceUserModule module) {
    this.module = module;
  }

  @Override
  public VoiceUserContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideVoiceUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring the graph; the module is stored unchecked.
   */
  public static Factory<VoiceUserContract.View> create(VoiceUserModule module) {
    return new VoiceUserModule_ProvideVoiceUserViewFactory(module);
  }

  /** Proxies {@link VoiceUserModule#provideVoiceUserView()}. */
  public static VoiceUserContract.View proxyProvideVoiceUserView(VoiceUserModule instance) {
    // Returns whatever the module holds, with no null check.
    return instance.provideVoiceUserView();
  }
}
