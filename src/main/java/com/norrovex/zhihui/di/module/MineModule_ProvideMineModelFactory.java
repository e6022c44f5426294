/*
 * Supplies MineContract.Model by passing the MineModel from modelProvider to the module's
 * provideMineModel. The get() method checks that the result is not null, while create() and the
 * static proxy build the factory or reach the module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MineContract;
import com.norrovex.zhihui.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // The provider is queried on each call, so whether a fresh MineModel comes back depends on
    // that provider; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
      module.provideMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineModule#provideMineModel(MineModel)}.
   */
  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // Unlike get(), this returns the module's result without checking it for null.
    return instance.provideMineModel(model);
  }
}
