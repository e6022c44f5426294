/*
 * Binds AppraiseModel as the AppraiseContract.Model: get() fetches the concrete model from
 * modelProvider, passes it through AppraiseModule.provideAppraiseModel, which returns it
 * unchanged, and rejects null. create and the static proxy give the same result without a
 * constructor call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AppraiseContract;
import com.norrovex.zhihui.mvp.model.AppraiseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppraiseModule_ProvideAppraiseModelFactory
    implements Factory<AppraiseContract.Model> {
  private final AppraiseModule module;

  private final Provider<AppraiseModel> modelProvider;

  public AppraiseModule_ProvideAppraiseModelFactory(
      AppraiseModule module, Provider<AppraiseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppraiseContract.Model get() {
    // No instance is stored between calls, and since the module only returns its argument, a
    // failure here means modelProvider produced null.
    return Preconditions.checkNotNull(
        module.provideAppraiseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppraiseContract.Model> create(
      AppraiseModule module, Provider<AppraiseModel> modelProvider) {
    return new AppraiseModule_ProvideAppraiseModelFactory(module, modelProvider);
  }

  /** Proxies {@link AppraiseModule#provideAppraiseModel(AppraiseModel)}. */
  public static AppraiseContract.Model proxyProvideAppraiseModel(
      AppraiseModule instance, AppraiseModel model) {
    // Identity return with no null check.
    return instance.provideAppraiseModel(model);
  }
}
