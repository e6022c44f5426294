/*
 * Supplies ExceptionalContract.View from ExceptionalModule.provideExceptionalView. get() refuses a
 * null View, create() wraps a module, and proxyProvideExceptionalView calls the module method
 * unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ExceptionalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionalModule_ProvideExceptionalViewFactory implements Factory<ExceptionalContract.View> {
  private final ExceptionalModule module;

  public ExceptionalModule_ProvideExceptionalViewFactory(ExceptionalModule module) {
    this.module = module;
  }

  @Override
  public ExceptionalContract.View get() {
    // Throws NullPointerException if the module holds no View instead of passing null on.
    return Preconditions.checkNotNull(module.provideExceptionalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExceptionalContract.View> create(ExceptionalModule module) {
    return new ExceptionalModule_ProvideExceptionalViewFactory(module);
  }

  /**
   * Proxies {@link ExceptionalModule#provideExceptionalView()}.
   */
  public static ExceptionalContract.View proxyProvideExceptionalView(ExceptionalModule instance) {
    return instance.provideExceptionalView();
  }
}
