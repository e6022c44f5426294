/*
 * Exposes CreativePlayModule.provideCreativePlayModel as a Provider of the contract Model. get
 * takes a CreativePlayModel from modelProvider, routes it through the module and throws
 * NullPointerException if the result is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CreativePlayContract;
import com.norrovex.zhihui.mvp.model.CreativePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreativePlayModule_ProvideCreativePlayModelFactory
    implements Factory<CreativePlayContract.Model> {
  private final CreativePlayModule module;

  private final Provider<CreativePlayModel> modelProvider;

  public CreativePlayModule_ProvideCreativePlayModelFactory(
      CreativePlayModule module, Provider<CreativePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is stored between calls, so each get reaches modelProvider and the module afresh.
   */
  @Override
  public CreativePlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreativePlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to calling the constructor and adds no validation of module or
   * modelProvider.
   */
  public static Factory<CreativePlayContract.Model> create(
      CreativePlayModule module, Provider<CreativePlayModel> modelProvider) {
    return new CreativePlayModule_ProvideCreativePlayModelFactory(module, modelProvider);
  }

  /**
   * This static path skips the null check that get applies.
   */
  public static CreativePlayContract.Model proxyProvideCreativePlayModel(
      CreativePlayModule instance, CreativePlayModel model) {
    return instance.provideCreativePlayModel(model);
  }
}
