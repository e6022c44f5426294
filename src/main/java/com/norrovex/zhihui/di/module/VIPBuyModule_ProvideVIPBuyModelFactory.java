/*
 * Supplies VIPBuyContract.Model for injection by taking a VIPBuyModel from its provider and
 * handing it to the module's provideVIPBuyModel. The static create builds the factory, and the
 * proxy calls the module method with a model it is given.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VIPBuyContract;
import com.norrovex.zhihui.mvp.model.VIPBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VIPBuyModule_ProvideVIPBuyModelFactory implements Factory<VIPBuyContract.Model> {
  private final VIPBuyModule module;

  private final Provider<VIPBuyModel> modelProvider;

  public VIPBuyModule_ProvideVIPBuyModelFactory(
      VIPBuyModule module, Provider<VIPBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VIPBuyContract.Model get() {
    // Fails with the message below if the module returns null. modelProvider.get() runs on every
    // call, so whether the same model comes back depends on that provider.
    return Preconditions.checkNotNull(
        module.provideVIPBuyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VIPBuyContract.Model> create(
      VIPBuyModule module, Provider<VIPBuyModel> modelProvider) {
    return new VIPBuyModule_ProvideVIPBuyModelFactory(module, modelProvider);
  }

  /** Proxies {@link VIPBuyModule#provideVIPBuyModel(VIPBuyModel)}. */
  public static VIPBuyContract.Model proxyProvideVIPBuyModel(
      VIPBuyModule instance, VIPBuyModel model) {
    // Calls the module without a provider and without the null check that get() applies.
    return instance.provideVIPBuyModel(model);
  }
}
