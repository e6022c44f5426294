/*
 * Lets the view stored in a PointPlayModule be requested as the PointPlayContract.View binding,
 * with a null-checked get() and an unchecked proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointPlayModule_ProvidePointPlayViewFactory
    implements Factory<PointPlayContract.View> {
  private final PointPlayModule module;

  public PointPlayModule_ProvidePointPlayViewFactory(PointPlayModule module) {
    this.module = module;
  }

  @Override
  public PointPlayContract.View get() {
    // The module always returns its one stored view; if that view is null, NullPointerException is
    // thrown with this message.
    return Preconditions.checkNotNull(
        module.providePointPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayContract.View> create(PointPlayModule module) {
    return new PointPlayModule_ProvidePointPlayViewFactory(module);
  }

  public static PointPlayContract.View proxyProvidePointPlayView(PointPlayModule instance) {
    return instance.providePointPlayView();
  }
}
