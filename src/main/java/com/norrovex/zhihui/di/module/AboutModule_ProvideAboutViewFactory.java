/*
 * Supplies the About view by delegating to AboutModule.provideAboutView, which needs no other
 * dependency, so the factory holds only the module.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    // The module returns the view it was built with, so repeated calls give the same object, or
    // fail each time if that view is null.
    return Preconditions.checkNotNull(
        module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View> create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  /** Proxies {@link AboutModule#provideAboutView()}. */
  public static AboutContract.View proxyProvideAboutView(AboutModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideAboutView();
  }
}
