/*
 * Dagger factory for the LookMorePintuanContract model. It stores the module and a provider of
 * LookMorePintuanModel. Every get() takes a model from the provider, passes it to the module's
 * provide method and verifies that the result is not null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LookMorePintuanContract;
import com.norrovex.zhihui.mvp.model.LookMorePintuanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookMorePintuanModule_ProvideLookMorePintuanModelFactory
    implements Factory<LookMorePintuanContract.Model> {
  private final LookMorePintuanModule module;

  private final Provider<LookMorePintuanModel> modelProvider;

  public LookMorePintuanModule_ProvideLookMorePintuanModelFactory(
      LookMorePintuanModule module, Provider<LookMorePintuanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookMorePintuanContract.Model get() {
    // A null model stops here with a NullPointerException carrying this message, rather than
    // surfacing later in the presenter.
    return Preconditions.checkNotNull(
        module.provideLookMorePintuanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookMorePintuanContract.Model> create(
      LookMorePintuanModule module, Provider<LookMorePintuanModel> modelProvider) {
    return new LookMorePintuanModule_ProvideLookMorePintuanModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on an already built model, with no provider lookup and no null check.
   */
  public static LookMorePintuanContract.Model proxyProvideLookMorePintuanModel(
      LookMorePintuanModule instance, LookMorePintuanModel model) {
    return instance.provideLookMorePintuanModel(model);
  }
}
