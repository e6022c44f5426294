/*
 * Exposes the PointPlayResourceContract.View held by a PointPlayResourceModule as an injectable
 * value. get() rejects null, and the static proxy does not.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointPlayResourceModule_ProvidePointPlayResourceViewFactory implements Factory<PointPlayResourceContract.View> {
  private final PointPlayResourceModule module;

  public PointPlayResourceModule_ProvidePointPlayResourceViewFactory(
      PointPlayResourceModule module) {
    this.module = module;
  }

  @Override
  public PointPlayResourceContract.View get() {
    // A null view stored in the module throws NullPointerException with the message below, so the
    // problem appears at injection time rather than at first use.
    return Preconditions.checkNotNull(module.providePointPlayResourceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayResourceContract.View> create(PointPlayResourceModule module) {
    return new PointPlayResourceModule_ProvidePointPlayResourceViewFactory(module);
  }

  /**
   * Proxies {@link PointPlayResourceModule#providePointPlayResourceView()}.
   */
  public static PointPlayResourceContract.View proxyProvidePointPlayResourceView(
      PointPlayResourceModule instance) {
    return instance.providePointPlayResourceView();
  }
}
