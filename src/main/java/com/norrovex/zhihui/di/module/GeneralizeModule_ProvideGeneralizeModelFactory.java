/*
 * Supplies GeneralizeContract.Model to Dagger by resolving a GeneralizeModel from its provider and
 * passing it through GeneralizeModule.provideGeneralizeModel, which returns that same object typed
 * as the contract. create() wires the factory for the component. proxyProvideGeneralizeModel makes
 * the call directly, without the provider or the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.GeneralizeContract;
import com.norrovex.zhihui.mvp.model.GeneralizeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralizeModule_ProvideGeneralizeModelFactory implements Factory<GeneralizeContract.Model> {
  private final GeneralizeModule module;

  private final Provider<GeneralizeModel> modelProvider;

  public GeneralizeModule_ProvideGeneralizeModelFactory(GeneralizeModule module,
      Provider<GeneralizeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneralizeContract.Model get() {
    // The provider is resolved on every get(). This factory keeps no instance between calls.
    return Preconditions.checkNotNull(module.provideGeneralizeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralizeContract.Model> create(GeneralizeModule module,
      Provider<GeneralizeModel> modelProvider) {
    return new GeneralizeModule_ProvideGeneralizeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GeneralizeModule#provideGeneralizeModel(GeneralizeModel)}.
   */
  public static GeneralizeContract.Model proxyProvideGeneralizeModel(GeneralizeModule instance,
      GeneralizeModel model) {
    return instance.provideGeneralizeModel(model);
  }
}
