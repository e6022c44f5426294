/*
 * Supplies VIPBuyContract.View for injection by returning whatever the module's provideVIPBuyView
 * gives. The static create builds the factory, and the proxy calls the module method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VIPBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VIPBuyModule_ProvideVIPBuyViewFactory implements Factory<VIPBuyContract.View> {
  private final VIPBuyModule module;

  public VIPBuyModule_ProvideVIPBuyViewFactory(VIPBuyModule module) {
    this.module = module;
  }

  @Override
  public VIPBuyContract.View get() {
    // Throws here if the module returns a null view, so null is never injected.
    return Preconditions.checkNotNull(
        module.provideVIPBuyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VIPBuyContract.View> create(VIPBuyModule module) {
    return new VIPBuyModule_ProvideVIPBuyViewFactory(module);
  }

  /** Proxies {@link VIPBuyModule#provideVIPBuyView()}. */
  public static VIPBuyContract.View proxyProvideVIPBuyView(VIPBuyModule instance) {
    return instance.provideVIPBuyView();
  }
}
