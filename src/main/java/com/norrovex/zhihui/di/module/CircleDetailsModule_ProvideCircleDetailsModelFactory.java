/*
 * Produces the CircleDetailsContract.Model binding by obtaining a CircleDetailsModel from its
 * provider and passing it through CircleDetailsModule.provideCircleDetailsModel, which returns the
 * same object as the interface type.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;
import com.norrovex.zhihui.mvp.model.CircleDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDetailsModule_ProvideCircleDetailsModelFactory implements Factory<CircleDetailsContract.Model> {
  private final CircleDetailsModule module;

  /**
   * Source of the concrete model; each get() call asks it once.
   */
  private final Provider<CircleDetailsModel> modelProvider;

  public CircleDetailsModule_ProvideCircleDetailsModelFactory(
      CircleDetailsModule module, Provider<CircleDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleDetailsContract.Model get() {
    // The model provider is queried before the module method runs; a null from the module stops
    // with a NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(module.provideCircleDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsContract.Model> create(
      CircleDetailsModule module, Provider<CircleDetailsModel> modelProvider) {
    return new CircleDetailsModule_ProvideCircleDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link CircleDetailsModule#provideCircleDetailsModel(CircleDetailsModel)}. */
  public static CircleDetailsContract.Model proxyProvideCircleDetailsModel(
      CircleDetailsModule instance, CircleDetailsModel model) {
    return instance.provideCircleDetailsModel(model);
  }
}
