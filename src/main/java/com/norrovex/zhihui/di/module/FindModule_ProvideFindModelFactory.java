/*
 * Adapts FindModule.provideFindModel to a Provider. get obtains a FindModel from modelProvider,
 * sends it through the module and throws NullPointerException when the result is null. create and
 * the static proxy are shortcuts for the constructor and the module call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindContract;
import com.norrovex.zhihui.mvp.model.FindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindModule_ProvideFindModelFactory implements Factory<FindContract.Model> {
  private final FindModule module;

  private final Provider<FindModel> modelProvider;

  public FindModule_ProvideFindModelFactory(FindModule module, Provider<FindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here, so every call repeats the lookup.
   */
  @Override
  public FindContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.Model> create(
      FindModule module, Provider<FindModel> modelProvider) {
    return new FindModule_ProvideFindModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the null check.
   */
  public static FindContract.Model proxyProvideFindModel(FindModule instance, FindModel model) {
    return instance.provideFindModel(model);
  }
}
