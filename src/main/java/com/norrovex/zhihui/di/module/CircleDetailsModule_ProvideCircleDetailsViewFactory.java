/*
 * Exposes the View stored in a CircleDetailsModule through a Factory, so each get() hands back
 * whatever view the module was constructed with.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailsModule_ProvideCircleDetailsViewFactory implements Factory<CircleDetailsContract.View> {
  private final CircleDetailsModule module;

  public CircleDetailsModule_ProvideCircleDetailsViewFactory(CircleDetailsModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailsContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module was
    // built with a null view.
    return Preconditions.checkNotNull(module.provideCircleDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsContract.View> create(CircleDetailsModule module) {
    return new CircleDetailsModule_ProvideCircleDetailsViewFactory(module);
  }

  /** Proxies {@link CircleDetailsModule#provideCircleDetailsView()}. */
  public static CircleDetailsContract.View proxyProvideCircleDetailsView(
      CircleDetailsModule instance) {
    return instance.provideCircleDetailsView();
  }
}
