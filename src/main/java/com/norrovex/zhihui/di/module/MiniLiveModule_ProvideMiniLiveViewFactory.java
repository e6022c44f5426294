/*
 * Supplies MiniLiveContract.View by returning, through provideMiniLiveView, the view the
 * MiniLiveModule was constructed with, and refusing null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiniLiveModule_ProvideMiniLiveViewFactory implements Factory<MiniLiveContract.View> {
  private final MiniLiveModule module;

  public MiniLiveModule_ProvideMiniLiveViewFactory(MiniLiveModule module) {
    this.module = module;
  }

  @Override
  public MiniLiveContract.View get() {
    // Checked on every call, so a module built with a null view fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
      module.provideMiniLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLiveContract.View> create(MiniLiveModule module) {
    return new MiniLiveModule_ProvideMiniLiveViewFactory(module);
  }

  /**
   * Proxies {@link MiniLiveModule#provideMiniLiveView()}.
   */
  public static MiniLiveContract.View proxyProvideMiniLiveView(MiniLiveModule instance) {
    // Returns the module's view as is, skipping that check.
    return instance.provideMiniLiveView();
  }
}
