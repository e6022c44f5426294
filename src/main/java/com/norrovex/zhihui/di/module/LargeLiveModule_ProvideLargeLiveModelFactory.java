/*
 * Supplies the large live contract model. get takes a LargeLiveModel from the provider, routes it
 * through the module's pass-through method, and refuses a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LargeLiveContract;
import com.norrovex.zhihui.mvp.model.LargeLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LargeLiveModule_ProvideLargeLiveModelFactory implements Factory<LargeLiveContract.Model> {
  private final LargeLiveModule module;

  private final Provider<LargeLiveModel> modelProvider;

  public LargeLiveModule_ProvideLargeLiveModelFactory(LargeLiveModule module, Provider<LargeLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LargeLiveContract.Model get() {
    // Both the provider call and the module call happen on every get; this factory keeps no
    // instance of its own.
    return Preconditions.checkNotNull(
        module.provideLargeLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LargeLiveContract.Model> create(LargeLiveModule module, Provider<LargeLiveModel> modelProvider) {
    return new LargeLiveModule_ProvideLargeLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link LargeLiveModule#provideLargeLiveModel(LargeLiveModel)}. */
  public static LargeLiveContract.Model proxyProvideLargeLiveModel(LargeLiveModule instance, LargeLiveModel model) {
    // Calls the module directly with a given model and skips the null check.
    return instance.provideLargeLiveModel(model);
  }
}
