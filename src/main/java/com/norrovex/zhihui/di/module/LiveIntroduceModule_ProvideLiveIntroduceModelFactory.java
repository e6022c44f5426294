/*
 * Dagger factory for the LiveIntroduceContract model. It keeps the module and a provider of
 * LiveIntroduceModel. Each get() draws a model from the provider, runs it through the module's
 * provide method and refuses a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LiveIntroduceContract;
import com.norrovex.zhihui.mvp.model.LiveIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveIntroduceModule_ProvideLiveIntroduceModelFactory
    implements Factory<LiveIntroduceContract.Model> {
  private final LiveIntroduceModule module;

  private final Provider<LiveIntroduceModel> modelProvider;

  public LiveIntroduceModule_ProvideLiveIntroduceModelFactory(
      LiveIntroduceModule module, Provider<LiveIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveIntroduceContract.Model get() {
    // A null model becomes an immediate NullPointerException with this message instead of a
    // failure later in the presenter.
    return Preconditions.checkNotNull(
        module.provideLiveIntroduceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveIntroduceContract.Model> create(
      LiveIntroduceModule module, Provider<LiveIntroduceModel> modelProvider) {
    return new LiveIntroduceModule_ProvideLiveIntroduceModelFactory(module, modelProvider);
  }

  /**
   * Invokes the module's provide method on a model the caller already has, skipping the provider
   * and the null check.
   */
  public static LiveIntroduceContract.Model proxyProvideLiveIntroduceModel(
      LiveIntroduceModule instance, LiveIntroduceModel model) {
    return instance.provideLiveIntroduceModel(model);
  }
}
