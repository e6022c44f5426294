/*
 * Dagger factory that produces the HomeObjectTabContract model. Each get() pulls a concrete model
 * from the injected provider, hands it to the module's provide method and rejects a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HomeObjectTabContract;
import com.norrovex.zhihui.mvp.model.HomeObjectTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeObjectTabModule_ProvideHomeObjectTabModelFactory
    implements Factory<HomeObjectTabContract.Model> {
  private final HomeObjectTabModule module;

  private final Provider<HomeObjectTabModel> modelProvider;

  public HomeObjectTabModule_ProvideHomeObjectTabModelFactory(
      HomeObjectTabModule module, Provider<HomeObjectTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeObjectTabContract.Model get() {
    // A null from the module fails here with a NullPointerException carrying the message below, so
    // null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideHomeObjectTabModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeObjectTabContract.Model> create(
      HomeObjectTabModule module, Provider<HomeObjectTabModel> modelProvider) {
    return new HomeObjectTabModule_ProvideHomeObjectTabModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a model the caller already holds, bypassing both the provider
   * and the null check.
   */
  public static HomeObjectTabContract.Model proxyProvideHomeObjectTabModel(
      HomeObjectTabModule instance, HomeObjectTabModel model) {
    return instance.provideHomeObjectTabModel(model);
  }
}
