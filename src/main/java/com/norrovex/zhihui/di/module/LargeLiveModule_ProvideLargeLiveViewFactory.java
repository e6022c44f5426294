/*
 * Returns the large live view stored in the module; get throws a NullPointerException if that view
 * is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LargeLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LargeLiveModule_ProvideLargeLiveViewFactory implements Factory<LargeLiveContract.View> {
  private final LargeLiveModule module;

  public LargeLiveModule_ProvideLargeLiveViewFactory(LargeLiveModule module) {
    this.module = module;
  }

  @Override
  public LargeLiveContract.View get() {
    // No copy is made: each call returns the reference the module was built with.
    return Preconditions.checkNotNull(
        module.provideLargeLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LargeLiveContract.View> create(LargeLiveModule module) {
    return new LargeLiveModule_ProvideLargeLiveViewFactory(module);
  }

  /** Proxies {@link LargeLiveModule#provideLargeLiveView()}. */
  public static LargeLiveContract.View proxyProvideLargeLiveView(LargeLiveModule instance) {
    // Does the same lookup as get, but without the null check.
    return instance.provideLargeLiveView();
  }
}
