/*
 * Supplies the SeriesCourseContract.Model binding. get obtains a concrete SeriesCourseModel from
 * modelProvider, passes it to the module's provide method and returns the result as the contract
 * type. create pairs a module with that provider. The static proxy takes the model directly from
 * its caller.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCourseContract;
import com.norrovex.zhihui.mvp.model.SeriesCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesCourseModule_ProvideSeriesCourseModelFactory implements Factory<SeriesCourseContract.Model> {
  private final SeriesCourseModule module;

  private final Provider<SeriesCourseModel> modelProvider;

  public SeriesCourseModule_ProvideSeriesCourseModelFactory(SeriesCourseModule module, Provider<SeriesCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesCourseContract.Model get() {
    // A null from provideSeriesCourseModel throws NullPointerException here, so a missing model is
    // caught when it is injected rather than when it is first used.
    return Preconditions.checkNotNull(module.provideSeriesCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCourseContract.Model> create(SeriesCourseModule module, Provider<SeriesCourseModel> modelProvider) {
    return new SeriesCourseModule_ProvideSeriesCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeriesCourseModule#provideSeriesCourseModel(SeriesCourseModel)}. */
  public static SeriesCourseContract.Model proxyProvideSeriesCourseModel(SeriesCourseModule instance, SeriesCourseModel model) {
    return instance.provideSeriesCourseModel(model);
  }
}
