/*
 * Resolves StuMSequenceContract.Model for the graph. It asks its provider for a StuMSequenceModel
 * and routes it through the module's binding method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;
import com.norrovex.zhihui.mvp.model.StuMSequenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StuMSequenceModule_ProvideStuMSequenceModelFactory implements Factory<StuMSequenceContract.Model> {
  private final StuMSequenceModule module;

  /**
   * The concrete model source. Each get() call asks it once.
   */
  private final Provider<StuMSequenceModel> modelProvider;

  public StuMSequenceModule_ProvideStuMSequenceModelFactory(StuMSequenceModule module,
      Provider<StuMSequenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StuMSequenceContract.Model get() {
    // Order matters: the model is fetched before the module is called. A null result from the
    // module throws here instead of reaching a dependent.
    return Preconditions.checkNotNull(module.provideStuMSequenceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps both arguments for its whole lifetime.
   */
  public static Factory<StuMSequenceContract.Model> create(StuMSequenceModule module,
      Provider<StuMSequenceModel> modelProvider) {
    return new StuMSequenceModule_ProvideStuMSequenceModelFactory(module, modelProvider);
  }

  /** Proxies {@link StuMSequenceModule#provideStuMSequenceModel(StuMSequenceModel)}. */
  public static StuMSequenceContract.Model proxyProvideStuMSequenceModel(StuMSequenceModule instance,
      StuMSequenceModel model) {
    // Applies the binding to a model the caller already has. The null check in get() is skipped.
    return instance.provideStuMSequenceModel(model);
  }
}
