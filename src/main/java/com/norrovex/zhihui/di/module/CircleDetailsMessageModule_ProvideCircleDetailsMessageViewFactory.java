/*
 * Supplies the CircleDetailsMessageContract.View held by a CircleDetailsMessageModule to the
 * dependency graph, wrapping the module's provider method in a Factory whose get() rejects null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailsMessageModule_ProvideCircleDetailsMessageViewFactory implements Factory<CircleDetailsMessageContract.View> {
  private final CircleDetailsMessageModule module;

  public CircleDetailsMessageModule_ProvideCircleDetailsMessageViewFactory(CircleDetailsMessageModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailsMessageContract.View get() {
    // Calls the module again on every get(), since nothing is cached here; a null result raises a
    // NullPointerException carrying the given message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideCircleDetailsMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsMessageContract.View> create(
      CircleDetailsMessageModule module) {
    return new CircleDetailsMessageModule_ProvideCircleDetailsMessageViewFactory(module);
  }

  /** Proxies {@link CircleDetailsMessageModule#provideCircleDetailsMessageView()}. */
  public static CircleDetailsMessageContract.View proxyProvideCircleDetailsMessageView(
      CircleDetailsMessageModule instance) {
    return instance.provideCircleDetailsMessageView();
  }
}
