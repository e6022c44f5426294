/*
 * Supplies MineContract.View straight from the module's provideMineView, with no other input.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(
      module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /**
   * Proxies {@link MineModule#provideMineView()}.
   */
  public static MineContract.View proxyProvideMineView(MineModule instance) {
    // Returns the module's result without the null check.
    return instance.provideMineView();
  }
}
