/*
 * Exposes the view stored in a PointPlayerCommentsModule as the PointPlayerCommentsContract.View
 * binding through a null-checked get(), a create() helper and an unchecked static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointPlayerCommentsModule_ProvidePointPlayerCommentsViewFactory
    implements Factory<PointPlayerCommentsContract.View> {
  private final PointPlayerCommentsModule module;

  public PointPlayerCommentsModule_ProvidePointPlayerCommentsViewFactory(
      PointPlayerCommentsModule module) {
    this.module = module;
  }

  @Override
  public PointPlayerCommentsContract.View get() {
    // The module returns one stored view each time, so repeated calls give the same object; a null
    // view throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePointPlayerCommentsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayerCommentsContract.View> create(
      PointPlayerCommentsModule module) {
    return new PointPlayerCommentsModule_ProvidePointPlayerCommentsViewFactory(module);
  }

  /**
   * Returns the stored view even if it is null.
   */
  public static PointPlayerCommentsContract.View proxyProvidePointPlayerCommentsView(
      PointPlayerCommentsModule instance) {
    return instance.providePointPlayerCommentsView();
  }
}
