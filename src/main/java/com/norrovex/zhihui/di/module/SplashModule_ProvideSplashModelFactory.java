/*
 * Supplies SplashContract.Model to Dagger. Get fetches a SplashModel from the provider, passes it
 * to the SplashModule's provide method, and throws a NullPointerException if that method returns
 * null. The module and the provider are set once in the constructor and reused by every call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SplashContract;
import com.norrovex.zhihui.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // The provider runs first, so a failure there stops the module call.
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#provideSplashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    // Makes the same module call on a caller-supplied model, without the null check.
    return instance.provideSplashModel(model);
  }
}
