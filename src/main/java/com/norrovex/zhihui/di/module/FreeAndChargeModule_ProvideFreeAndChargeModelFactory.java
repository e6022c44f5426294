/*
 * Supplies FreeAndChargeContract.Model to Dagger by resolving a FreeAndChargeModel from its
 * provider and passing it through FreeAndChargeModule.provideFreeAndChargeModel, which returns the
 * same object typed as the contract. create() builds the factory for the generated component.
 * proxyProvideFreeAndChargeModel makes the module call directly with a model already in hand,
 * without the provider or the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;
import com.norrovex.zhihui.mvp.model.FreeAndChargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeAndChargeModule_ProvideFreeAndChargeModelFactory implements Factory<FreeAndChargeContract.Model> {
  private final FreeAndChargeModule module;

  private final Provider<FreeAndChargeModel> modelProvider;

  public FreeAndChargeModule_ProvideFreeAndChargeModelFactory(FreeAndChargeModule module,
      Provider<FreeAndChargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FreeAndChargeContract.Model get() {
    // The provider is resolved on each call, and this factory caches nothing between calls.
    return Preconditions.checkNotNull(module.provideFreeAndChargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeAndChargeContract.Model> create(FreeAndChargeModule module,
      Provider<FreeAndChargeModel> modelProvider) {
    return new FreeAndChargeModule_ProvideFreeAndChargeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FreeAndChargeModule#provideFreeAndChargeModel(FreeAndChargeModel)}.
   */
  public static FreeAndChargeContract.Model proxyProvideFreeAndChargeModel(
      FreeAndChargeModule instance, FreeAndChargeModel model) {
    return instance.provideFreeAndChargeModel(model);
  }
}
