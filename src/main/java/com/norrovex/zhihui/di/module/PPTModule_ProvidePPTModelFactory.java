/*
 * Turns a PPTModel from its provider into the PPTContract.Model binding via the module's provide
 * method, offering get(), create() and an unchecked static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PPTContract;
import com.norrovex.zhihui.mvp.model.PPTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PPTModule_ProvidePPTModelFactory implements Factory<PPTContract.Model> {
  private final PPTModule module;

  private final Provider<PPTModel> modelProvider;

  public PPTModule_ProvidePPTModelFactory(PPTModule module, Provider<PPTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PPTContract.Model get() {
    // Both the provider and the module are called on every get(); a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePPTModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PPTContract.Model> create(
      PPTModule module, Provider<PPTModel> modelProvider) {
    return new PPTModule_ProvidePPTModelFactory(module, modelProvider);
  }

  /**
   * Direct call without the null check used by get().
   */
  public static PPTContract.Model proxyProvidePPTModel(PPTModule instance, PPTModel model) {
    return instance.providePPTModel(model);
  }
}
