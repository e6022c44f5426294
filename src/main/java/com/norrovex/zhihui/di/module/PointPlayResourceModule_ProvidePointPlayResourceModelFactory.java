/*
 * Supplies PointPlayResourceContract.Model. It draws a PointPlayResourceModel from modelProvider
 * and passes it through PointPlayResourceModule.providePointPlayResourceModel. get() is the
 * checked path used once create() has wired the factory. The static proxy calls the module
 * directly with a caller-held model and returns its result without checking for null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;
import com.norrovex.zhihui.mvp.model.PointPlayResourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointPlayResourceModule_ProvidePointPlayResourceModelFactory implements Factory<PointPlayResourceContract.Model> {
  private final PointPlayResourceModule module;

  // Read once per get() call; this factory stores no model between calls.
  private final Provider<PointPlayResourceModel> modelProvider;

  public PointPlayResourceModule_ProvidePointPlayResourceModelFactory(
      PointPlayResourceModule module, Provider<PointPlayResourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointPlayResourceContract.Model get() {
    // The model is obtained before the module call. A null result throws NullPointerException with
    // this message instead of propagating.
    return Preconditions.checkNotNull(module.providePointPlayResourceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayResourceContract.Model> create(PointPlayResourceModule module,
      Provider<PointPlayResourceModel> modelProvider) {
    return new PointPlayResourceModule_ProvidePointPlayResourceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PointPlayResourceModule#providePointPlayResourceModel(PointPlayResourceModel)}.
   */
  public static PointPlayResourceContract.Model proxyProvidePointPlayResourceModel(
      PointPlayResourceModule instance, PointPlayResourceModel model) {
    return instance.providePointPlayResourceModel(model);
  }
}
