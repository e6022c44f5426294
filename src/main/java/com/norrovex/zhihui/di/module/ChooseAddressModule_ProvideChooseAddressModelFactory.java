/*
 * Supplies ChooseAddressContract.Model on request. Each get() fetches a ChooseAddressModel from
 * the held provider, passes it through ChooseAddressModule.provideChooseAddressModel, and rejects
 * null. The static create wraps a module and a provider in a new factory. The static proxy
 * performs only the module call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChooseAddressContract;
import com.norrovex.zhihui.mvp.model.ChooseAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddressModule_ProvideChooseAddressModelFactory implements Factory<ChooseAddressContract.Model> {
  private final ChooseAddressModule module;

  /**
   * Called on every get(); this provider's scoping decides whether the model is shared between
   * calls.
   */
  private final Provider<ChooseAddressModel> modelProvider;

  public ChooseAddressModule_ProvideChooseAddressModelFactory(ChooseAddressModule module,
      Provider<ChooseAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseAddressContract.Model get() {
    // The order is provider first, then module, then check; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChooseAddressModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseAddressContract.Model> create(ChooseAddressModule module,
      Provider<ChooseAddressModel> modelProvider) {
    return new ChooseAddressModule_ProvideChooseAddressModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChooseAddressModule#provideChooseAddressModel(ChooseAddressModel)}. */
  public static ChooseAddressContract.Model proxyProvideChooseAddressModel(
      ChooseAddressModule instance, ChooseAddressModel model) {
    // No null check, unlike get().
    return instance.provideChooseAddressModel(model);
  }
}
