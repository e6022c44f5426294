/*
 * Dagger factory for the HotSpotContract model. Its get() asks the provider for a HotSpotModel,
 * passes it to the module's provide method and returns the result after a null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HotSpotContract;
import com.norrovex.zhihui.mvp.model.HotSpotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotSpotModule_ProvideHotSpotModelFactory
    implements Factory<HotSpotContract.Model> {
  private final HotSpotModule module;

  private final Provider<HotSpotModel> modelProvider;

  public HotSpotModule_ProvideHotSpotModelFactory(
      HotSpotModule module, Provider<HotSpotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotSpotContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHotSpotModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotSpotContract.Model> create(
      HotSpotModule module, Provider<HotSpotModel> modelProvider) {
    return new HotSpotModule_ProvideHotSpotModelFactory(module, modelProvider);
  }

  /**
   * Direct call into the module with an existing model. No provider and no null check are
   * involved.
   */
  public static HotSpotContract.Model proxyProvideHotSpotModel(
      HotSpotModule instance, HotSpotModel model) {
    return instance.provideHotSpotModel(model);
  }
}
