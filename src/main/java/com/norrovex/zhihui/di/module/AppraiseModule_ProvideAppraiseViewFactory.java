/*
 * Supplies the AppraiseContract.View binding by returning the view AppraiseModule was constructed
 * with, and throws NullPointerException if it is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AppraiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppraiseModule_ProvideAppraiseViewFactory
    implements Factory<AppraiseContract.View> {
  private final AppraiseModule module;

  public AppraiseModule_ProvideAppraiseViewFactory(AppraiseModule module) {
    this.module = module;
  }

  @Override
  public AppraiseContract.View get() {
    // The same stored view comes back on every call.
    return Preconditions.checkNotNull(
        module.provideAppraiseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppraiseContract.View> create(AppraiseModule module) {
    return new AppraiseModule_ProvideAppraiseViewFactory(module);
  }

  /** Proxies {@link AppraiseModule#provideAppraiseView()}. */
  public static AppraiseContract.View proxyProvideAppraiseView(AppraiseModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideAppraiseView();
  }
}
