/*
 * Factory for MoneyTopUpContract.Model that chains the MoneyTopUpModel provider into
 * MoneyTopUpModule.provideMoneyTopUpModel, which returns its argument unchanged, and rejects a
 * null result. create() builds the factory, and the proxy calls the module method with a model the
 * caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;
import com.norrovex.zhihui.mvp.model.MoneyTopUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyTopUpModule_ProvideMoneyTopUpModelFactory implements Factory<MoneyTopUpContract.Model> {
  private final MoneyTopUpModule module;

  private final Provider<MoneyTopUpModel> modelProvider;

  public MoneyTopUpModule_ProvideMoneyTopUpModelFactory(
      MoneyTopUpModule module, Provider<MoneyTopUpModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoneyTopUpContract.Model get() {  
    // If the provider yields null, the module passes it straight back, so the check throws
    // NullPointerException here rather than later in the caller.
    return Preconditions.checkNotNull(
        module.provideMoneyTopUpModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyTopUpContract.Model> create(
      MoneyTopUpModule module, Provider<MoneyTopUpModel> modelProvider) {  
    return new MoneyTopUpModule_ProvideMoneyTopUpModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyTopUpModule#provideMoneyTopUpModel(MoneyTopUpModel)}. */
  public static MoneyTopUpContract.Model proxyProvideMoneyTopUpModel(
      MoneyTopUpModule instance, MoneyTopUpModel model) {
    // This path has no null check.
    return instance.provideMoneyTopUpModel(model);
  }
}
