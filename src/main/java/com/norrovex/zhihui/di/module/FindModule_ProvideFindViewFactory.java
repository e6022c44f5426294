/*
 * Hands out the View stored in a FindModule, with get rejecting null. create and the static proxy
 * forward to the constructor and to provideFindView.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindModule_ProvideFindViewFactory implements Factory<FindContract.View> {
  private final FindModule module;

  public FindModule_ProvideFindViewFactory(FindModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException on each call if the module holds a null View.
   */
  @Override
  public FindContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.View> create(FindModule module) {
    return new FindModule_ProvideFindViewFactory(module);
  }

  public static FindContract.View proxyProvideFindView(FindModule instance) {
    return instance.provideFindView();
  }
}
