/*
 * Turns a StuPPTModule and a provider of StuPPTModel into a Dagger factory for
 * StuPPTContract.Model. Each get obtains a model from the provider, passes it through the module,
 * and throws a NullPointerException if the module returns null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StuPPTContract;
import com.norrovex.zhihui.mvp.model.StuPPTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StuPPTModule_ProvideStuPPTModelFactory implements Factory<StuPPTContract.Model> {
  private final StuPPTModule module;

  /**
   * Asked for a model on each get call.
   */
  private final Provider<StuPPTModel> modelProvider;

  public StuPPTModule_ProvideStuPPTModelFactory(StuPPTModule module,
      Provider<StuPPTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StuPPTContract.Model get() {
    return Preconditions.checkNotNull(module.provideStuPPTModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StuPPTContract.Model> create(StuPPTModule module,
      Provider<StuPPTModel> modelProvider) {
    return new StuPPTModule_ProvideStuPPTModelFactory(module, modelProvider);
  }

  /** Proxies {@link StuPPTModule#provideStuPPTModel(StuPPTModel)}. */
  public static StuPPTContract.Model proxyProvideStuPPTModel(StuPPTModule instance,
      StuPPTModel model) {
    // Calls the module with the given model and skips the null check.
    return instance.provideStuPPTModel(model);
  }
}
