/*
 * Dagger factory returning the HotSpotContract view kept by the module, with create() as a static
 * shortcut for the constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HotSpotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSpotModule_ProvideHotSpotViewFactory implements Factory<HotSpotContract.View> {
  private final HotSpotModule module;

  public HotSpotModule_ProvideHotSpotViewFactory(HotSpotModule module) {
    this.module = module;
  }

  @Override
  public HotSpotContract.View get() {
    // The module returns its stored view each time. If the module was built with null, this check
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHotSpotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotSpotContract.View> create(HotSpotModule module) {
    return new HotSpotModule_ProvideHotSpotViewFactory(module);
  }

  public static HotSpotContract.View proxyProvideHotSpotView(HotSpotModule instance) {
    return instance.provideHotSpotView();
  }
}
