/*
 * Supplies MiniLivePlayBackDetailContract.View from the module's
 * provideMiniLivePlayBackDetailView, which returns the view the module was constructed with. The
 * get() method null-checks that value, create() wraps a module, and the static proxy calls the
 * module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiniLivePlayBackDetailModule_ProvideMiniLivePlayBackDetailViewFactory implements Factory<MiniLivePlayBackDetailContract.View> {
  private final MiniLivePlayBackDetailModule module;

  public MiniLivePlayBackDetailModule_ProvideMiniLivePlayBackDetailViewFactory(
      MiniLivePlayBackDetailModule module) {
    this.module = module;
  }

  @Override
  public MiniLivePlayBackDetailContract.View get() {
    // The module is asked again on each call, and a null view throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
      module.provideMiniLivePlayBackDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLivePlayBackDetailContract.View> create(
      MiniLivePlayBackDetailModule module) {
    return new MiniLivePlayBackDetailModule_ProvideMiniLivePlayBackDetailViewFactory(module);
  }

  /**
   * Proxies {@link MiniLivePlayBackDetailModule#provideMiniLivePlayBackDetailView()}.
   */
  public static MiniLivePlayBackDetailContract.View proxyProvideMiniLivePlayBackDetailView(
      MiniLivePlayBackDetailModule instance) {
    // Returns the module's view without that check.
    return instance.provideMiniLivePlayBackDetailView();
  }
}
