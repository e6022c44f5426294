/*
 * Supplies FindObjectContract.Model to Dagger by resolving a FindObjectModel from its provider and
 * passing it through FindObjectModule.provideFindObjectModel. create() wires the factory for the
 * component. proxyProvideFindObjectModel makes the same module call with a model already in hand,
 * without the provider or the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindObjectContract;
import com.norrovex.zhihui.mvp.model.FindObjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindObjectModule_ProvideFindObjectModelFactory implements Factory<FindObjectContract.Model> {
  private final FindObjectModule module;

  private final Provider<FindObjectModel> modelProvider;

  public FindObjectModule_ProvideFindObjectModelFactory(FindObjectModule module,
      Provider<FindObjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindObjectContract.Model get() {
    // The provider is resolved anew on every get(). This factory keeps nothing between calls, so
    // whether one model is shared depends on how the provider is set up.
    return Preconditions.checkNotNull(module.provideFindObjectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindObjectContract.Model> create(FindObjectModule module,
      Provider<FindObjectModel> modelProvider) {
    return new FindObjectModule_ProvideFindObjectModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindObjectModule#provideFindObjectModel(FindObjectModel)}.
   */
  public static FindObjectContract.Model proxyProvideFindObjectModel(FindObjectModule instance,
      FindObjectModel model) {
    return instance.provideFindObjectModel(model);
  }
}
