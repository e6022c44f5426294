/*
 * Dagger factory for the home object tab view. It holds the module and returns the view that
 * module was built with, failing fast if that view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HomeObjectTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeObjectTabModule_ProvideHomeObjectTabViewFactory
    implements Factory<HomeObjectTabContract.View> {
  private final HomeObjectTabModule module;

  public HomeObjectTabModule_ProvideHomeObjectTabViewFactory(HomeObjectTabModule module) {
    this.module = module;
  }

  @Override
  public HomeObjectTabContract.View get() {
    // Each call returns the same view object stored in the module, and a module built with null
    // throws here.
    return Preconditions.checkNotNull(
        module.provideHomeObjectTabView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeObjectTabContract.View> create(HomeObjectTabModule module) {
    return new HomeObjectTabModule_ProvideHomeObjectTabViewFactory(module);
  }

  public static HomeObjectTabContract.View proxyProvideHomeObjectTabView(
      HomeObjectTabModule instance) {
    return instance.provideHomeObjectTabView();
  }
}
