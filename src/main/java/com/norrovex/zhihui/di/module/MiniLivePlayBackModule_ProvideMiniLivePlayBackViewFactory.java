/*
 * Hands out the view held by a MiniLivePlayBackModule as the View binding; get() rejects null,
 * while the proxy calls the module without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiniLivePlayBackModule_ProvideMiniLivePlayBackViewFactory
    implements Factory<MiniLivePlayBackContract.View> {
  private final MiniLivePlayBackModule module;

  public MiniLivePlayBackModule_ProvideMiniLivePlayBackViewFactory(MiniLivePlayBackModule module) {
    this.module = module;
  }

  @Override
  public MiniLivePlayBackContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideMiniLivePlayBackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLivePlayBackContract.View> create(MiniLivePlayBackModule module) {
    return new MiniLivePlayBackModule_ProvideMiniLivePlayBackViewFactory(module);
  }

  /**
   * Returns the module's view as it is, including null.
   */
  public static MiniLivePlayBackContract.View proxyProvideMiniLivePlayBackView(
      MiniLivePlayBackModule instance) {
    return instance.provideMiniLivePlayBackView();
  }
}
