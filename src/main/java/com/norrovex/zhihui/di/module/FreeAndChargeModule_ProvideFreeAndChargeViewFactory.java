/*
 * Hands Dagger the FreeAndChargeContract.View stored in FreeAndChargeModule.
 * provideFreeAndChargeView takes no arguments, so this factory holds no providers.
 * proxyProvideFreeAndChargeView returns the same field without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeAndChargeModule_ProvideFreeAndChargeViewFactory implements Factory<FreeAndChargeContract.View> {
  private final FreeAndChargeModule module;

  public FreeAndChargeModule_ProvideFreeAndChargeViewFactory(FreeAndChargeModule module) {
    this.module = module;
  }

  @Override
  public FreeAndChargeContract.View get() {
    // A module built with a null view fails here at injection time, with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(module.provideFreeAndChargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeAndChargeContract.View> create(FreeAndChargeModule module) {
    return new FreeAndChargeModule_ProvideFreeAndChargeViewFactory(module);
  }

  /**
   * Proxies {@link FreeAndChargeModule#provideFreeAndChargeView()}.
   */
  public static FreeAndChargeContract.View proxyProvideFreeAndChargeView(FreeAndChargeModule instance) {
    return instance.provideFreeAndChargeView();
  }
}
