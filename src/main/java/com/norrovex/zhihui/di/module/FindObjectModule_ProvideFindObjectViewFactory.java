/*
 * Hands Dagger the FindObjectContract.View from FindObjectModule.provideFindObjectView. That
 * method takes no arguments, so this factory holds no providers. proxyProvideFindObjectView makes
 * the same call without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindObjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindObjectModule_ProvideFindObjectViewFactory implements Factory<FindObjectContract.View> {
  private final FindObjectModule module;

  public FindObjectModule_ProvideFindObjectViewFactory(FindObjectModule module) {
    this.module = module;
  }

  @Override
  public FindObjectContract.View get() {
    // A null view from the module becomes a NullPointerException carrying the message below,
    // raised at injection time.
    return Preconditions.checkNotNull(module.provideFindObjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindObjectContract.View> create(FindObjectModule module) {
    return new FindObjectModule_ProvideFindObjectViewFactory(module);
  }

  /**
   * Proxies {@link FindObjectModule#provideFindObjectView()}.
   */
  public static FindObjectContract.View proxyProvideFindObjectView(FindObjectModule instance) {
    return instance.provideFindObjectView();
  }
}
