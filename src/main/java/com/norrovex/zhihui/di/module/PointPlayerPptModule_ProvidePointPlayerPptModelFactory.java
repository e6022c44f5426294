/*
 * Supplies PointPlayerPptContract.Model. It pulls a PointPlayerPptModel from modelProvider and
 * passes it through PointPlayerPptModule.providePointPlayerPptModel. get() checks the result for
 * null. The static proxy calls the same module method with a model the caller supplies and returns
 * the result unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;
import com.norrovex.zhihui.mvp.model.PointPlayerPptModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointPlayerPptModule_ProvidePointPlayerPptModelFactory implements Factory<PointPlayerPptContract.Model> {
  private final PointPlayerPptModule module;

  // Consulted on every get() call; reuse of models is up to this provider.
  private final Provider<PointPlayerPptModel> modelProvider;

  public PointPlayerPptModule_ProvidePointPlayerPptModelFactory(PointPlayerPptModule module,
      Provider<PointPlayerPptModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointPlayerPptContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePointPlayerPptModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayerPptContract.Model> create(PointPlayerPptModule module,
      Provider<PointPlayerPptModel> modelProvider) {
    return new PointPlayerPptModule_ProvidePointPlayerPptModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PointPlayerPptModule#providePointPlayerPptModel(PointPlayerPptModel)}.
   */
  public static PointPlayerPptContract.Model proxyProvidePointPlayerPptModel(
      PointPlayerPptModule instance, PointPlayerPptModel model) {
    return instance.providePointPlayerPptModel(model);
  }
}
