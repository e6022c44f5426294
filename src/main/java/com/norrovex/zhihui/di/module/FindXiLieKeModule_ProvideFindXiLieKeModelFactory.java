/*
 * Supplies FindXiLieKeContract.Model by resolving a FindXiLieKeModel from its provider and passing
 * it to FindXiLieKeModule.provideFindXiLieKeModel, which returns that same object typed as the
 * contract. create() wires the factory for the component. proxyProvideFindXiLieKeModel makes the
 * call directly, without the provider or the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;
import com.norrovex.zhihui.mvp.model.FindXiLieKeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindXiLieKeModule_ProvideFindXiLieKeModelFactory implements Factory<FindXiLieKeContract.Model> {
  private final FindXiLieKeModule module;

  private final Provider<FindXiLieKeModel> modelProvider;

  public FindXiLieKeModule_ProvideFindXiLieKeModelFactory(FindXiLieKeModule module,
      Provider<FindXiLieKeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindXiLieKeContract.Model get() {
    // The model is obtained from the provider on every get(). This factory itself keeps nothing
    // between calls.
    return Preconditions.checkNotNull(module.provideFindXiLieKeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindXiLieKeContract.Model> create(FindXiLieKeModule module,
      Provider<FindXiLieKeModel> modelProvider) {
    return new FindXiLieKeModule_ProvideFindXiLieKeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindXiLieKeModule#provideFindXiLieKeModel(FindXiLieKeModel)}.
   */
  public static FindXiLieKeContract.Model proxyProvideFindXiLieKeModel(FindXiLieKeModule instance,
      FindXiLieKeModel model) {
    return instance.provideFindXiLieKeModel(model);
  }
}
