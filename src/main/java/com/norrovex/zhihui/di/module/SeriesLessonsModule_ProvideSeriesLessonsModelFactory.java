/*
 * Supplies the SeriesLessonsContract.Model binding. get takes a concrete SeriesLessonsModel from
 * modelProvider, passes it to the module's provide method and returns it as the contract type.
 * create pairs a module with that provider. The static proxy calls the same method with a model
 * the caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;
import com.norrovex.zhihui.mvp.model.SeriesLessonsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesLessonsModule_ProvideSeriesLessonsModelFactory implements Factory<SeriesLessonsContract.Model> {
  private final SeriesLessonsModule module;

  private final Provider<SeriesLessonsModel> modelProvider;

  public SeriesLessonsModule_ProvideSeriesLessonsModelFactory(SeriesLessonsModule module, Provider<SeriesLessonsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesLessonsContract.Model get() {
    // modelProvider runs on every get, so sharing depends on its scoping. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSeriesLessonsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesLessonsContract.Model> create(SeriesLessonsModule module, Provider<SeriesLessonsModel> modelProvider) {
    return new SeriesLessonsModule_ProvideSeriesLessonsModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeriesLessonsModule#provideSeriesLessonsModel(SeriesLessonsModel)}. */
  public static SeriesLessonsContract.Model proxyProvideSeriesLessonsModel(SeriesLessonsModule instance, SeriesLessonsModel model) {
    return instance.provideSeriesLessonsModel(model);
  }
}
