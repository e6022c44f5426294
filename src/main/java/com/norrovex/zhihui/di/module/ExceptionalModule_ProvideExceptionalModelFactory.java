/*
 * Supplies ExceptionalContract.Model by asking a provider for an ExceptionalModel and passing it
 * through ExceptionalModule.provideExceptionalModel. get() does this on every call and rejects
 * null. create() wires the factory. proxyProvideExceptionalModel applies the module method to an
 * existing model without a provider or null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ExceptionalContract;
import com.norrovex.zhihui.mvp.model.ExceptionalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionalModule_ProvideExceptionalModelFactory implements Factory<ExceptionalContract.Model> {
  private final ExceptionalModule module;

  /**
   * Source of the concrete ExceptionalModel; read lazily inside get().
   */
  private final Provider<ExceptionalModel> modelProvider;

  public ExceptionalModule_ProvideExceptionalModelFactory(ExceptionalModule module,
      Provider<ExceptionalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExceptionalContract.Model get() {
    // The concrete model is obtained before the module is called; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideExceptionalModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExceptionalContract.Model> create(ExceptionalModule module,
      Provider<ExceptionalModel> modelProvider) {
    return new ExceptionalModule_ProvideExceptionalModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ExceptionalModule#provideExceptionalModel(ExceptionalModel)}.
   */
  public static ExceptionalContract.Model proxyProvideExceptionalModel(ExceptionalModule instance,
      ExceptionalModel model) {
    return instance.provideExceptionalModel(model);
  }
}
