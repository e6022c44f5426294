/*
 * Returns the SplashContract.View from a SplashModule whenever Dagger calls get, and rejects null
 * with a NullPointerException.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // The module is asked again on each call, because nothing is cached in this class.
    return Preconditions.checkNotNull(module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashView()}. */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    // Bypasses the null check and returns the module's result unchanged.
    return instance.provideSplashView();
  }
}
