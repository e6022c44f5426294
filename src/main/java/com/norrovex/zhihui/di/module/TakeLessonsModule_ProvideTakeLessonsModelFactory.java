/*
 * Lets Dagger build TakeLessonsContract.Model values from a TakeLessonsModule and a provider of
 * TakeLessonsModel, both fixed in the constructor. Each get fetches a model from the provider and
 * sends it through the module's provide method, which returns it unchanged. It throws a
 * NullPointerException if the result is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TakeLessonsContract;
import com.norrovex.zhihui.mvp.model.TakeLessonsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeLessonsModule_ProvideTakeLessonsModelFactory implements Factory<TakeLessonsContract.Model> {
  private final TakeLessonsModule module;

  /**
   * Drawn from on every get call, before the module method runs.
   */
  private final Provider<TakeLessonsModel> modelProvider;

  public TakeLessonsModule_ProvideTakeLessonsModelFactory(TakeLessonsModule module,
      Provider<TakeLessonsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TakeLessonsContract.Model get() {
    // The provider runs first, so a failure there stops the module call.
    return Preconditions.checkNotNull(module.provideTakeLessonsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TakeLessonsContract.Model> create(TakeLessonsModule module,
      Provider<TakeLessonsModel> modelProvider) {
    return new TakeLessonsModule_ProvideTakeLessonsModelFactory(module, modelProvider);
  }

  /** Proxies {@link TakeLessonsModule#provideTakeLessonsModel(TakeLessonsModel)}. */
  public static TakeLessonsContract.Model proxyProvideTakeLessonsModel(TakeLessonsModule instance,
      TakeLessonsModel model) {
    // Applies the module method to the given model and skips the null check.
    return instance.provideTakeLessonsModel(model);
  }
}
