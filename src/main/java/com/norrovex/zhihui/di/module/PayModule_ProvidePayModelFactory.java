/*
 * Supplies PayContract.Model by pulling a PayModel from modelProvider and passing it through
 * PayModule.providePayModel. get() adds a non-null check. The static proxy calls the module with a
 * caller-supplied model and returns its result unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PayContract;
import com.norrovex.zhihui.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  // Consulted once per get() call; this class keeps no model of its own.
  private final Provider<PayModel> modelProvider;

  public PayModule_ProvidePayModelFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    // A null from providePayModel throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.Model> create(PayModule module, Provider<PayModel> modelProvider) {
    return new PayModule_ProvidePayModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PayModule#providePayModel(PayModel)}.
   */
  public static PayContract.Model proxyProvidePayModel(PayModule instance, PayModel model) {
    return instance.providePayModel(model);
  }
}
