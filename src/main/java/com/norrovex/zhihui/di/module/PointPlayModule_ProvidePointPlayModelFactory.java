/*
 * Produces the PointPlayContract.Model binding: get() takes a PointPlayModel from the provider,
 * passes it through the module and null-checks the result, while create() and the static proxy
 * supply a factory or a direct unchecked call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayContract;
import com.norrovex.zhihui.mvp.model.PointPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointPlayModule_ProvidePointPlayModelFactory
    implements Factory<PointPlayContract.Model> {
  private final PointPlayModule module;

  private final Provider<PointPlayModel> modelProvider;

  public PointPlayModule_ProvidePointPlayModelFactory(
      PointPlayModule module, Provider<PointPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointPlayContract.Model get() {
    // No caching happens in this factory; each call fetches the model again, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePointPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayContract.Model> create(
      PointPlayModule module, Provider<PointPlayModel> modelProvider) {
    return new PointPlayModule_ProvidePointPlayModelFactory(module, modelProvider);
  }

  /**
   * Skips the null check.
   */
  public static PointPlayContract.Model proxyProvidePointPlayModel(
      PointPlayModule instance, PointPlayModel model) {
    return instance.providePointPlayModel(model);
  }
}
