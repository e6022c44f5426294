/*
 * Supplies the VoiceIntroduceContract.View held by a VoiceIntroduceModule as a Dagger Factory,
 * delegating each get() to provideVoiceIntroduceView.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VoiceIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceIntroduceModule_ProvideVoiceIntroduceViewFactory implements Factory<VoiceIntroduceContract.View> {
  private final VoiceIntroduceModule module;

  public VoiceIntroduceModule_ProvideVoiceIntroduceViewFactory(VoiceIntroduceModule module) {
    this.module = module;
  }

  @Override
  public VoiceIntroduceContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideVoiceIntroduceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring the graph; the module is stored unchecked.
   */
  public static Factory<VoiceIntroduceContract.View> create(VoiceIntroduceModule module) {
    return new VoiceIntroduceModule_ProvideVoiceIntroduceViewFactory(module);
  }

  /** Proxies {@link VoiceIntroduceModule#provideVoiceIntroduceView()}. */
  public static VoiceIntroduceContract.View proxyProvideVoiceIntroduceView(
      VoiceIntroduceModule instance) {
    // Returns whatever the module holds, with no null check.
    return instance.provideVoiceIntroduceView();
  }
}
