/*
 * Hands Dagger the FindXiLieKeContract.View that FindXiLieKeModule was constructed with. No
 * providers are needed because provideFindXiLieKeView just returns that stored field.
 * proxyProvideFindXiLieKeView reads the field without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindXiLieKeModule_ProvideFindXiLieKeViewFactory implements Factory<FindXiLieKeContract.View> {
  private final FindXiLieKeModule module;

  public FindXiLieKeModule_ProvideFindXiLieKeViewFactory(FindXiLieKeModule module) {
    this.module = module;
  }

  @Override
  public FindXiLieKeContract.View get() {
    // If the module was built with a null view, the NullPointerException is thrown here, at
    // injection time, with the message below.
    return Preconditions.checkNotNull(module.provideFindXiLieKeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindXiLieKeContract.View> create(FindXiLieKeModule module) {
    return new FindXiLieKeModule_ProvideFindXiLieKeViewFactory(module);
  }

  /**
   * Proxies {@link FindXiLieKeModule#provideFindXiLieKeView()}.
   */
  public static FindXiLieKeContract.View proxyProvideFindXiLieKeView(FindXiLieKeModule instance) {
    return instance.provideFindXiLieKeView();
  }
}
