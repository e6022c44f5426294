/*
 * Supplies the SeriesLessonsDetailsContract.Model binding. get obtains a concrete
 * SeriesLessonsDetailsModel from modelProvider, passes it to the module's provide method and
 * returns the result as the contract interface. create builds the factory from a module and that
 * provider. The static proxy calls the same module method with a model the caller already holds.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;
import com.norrovex.zhihui.mvp.model.SeriesLessonsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesLessonsDetailsModule_ProvideSeriesLessonsDetailsModelFactory implements Factory<SeriesLessonsDetailsContract.Model> {
  private final SeriesLessonsDetailsModule module;

  private final Provider<SeriesLessonsDetailsModel> modelProvider;

  public SeriesLessonsDetailsModule_ProvideSeriesLessonsDetailsModelFactory(SeriesLessonsDetailsModule module, Provider<SeriesLessonsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesLessonsDetailsContract.Model get() {
    // The provider is consulted on every get, so the model is shared only if that provider is
    // scoped. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSeriesLessonsDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesLessonsDetailsContract.Model> create(SeriesLessonsDetailsModule module, Provider<SeriesLessonsDetailsModel> modelProvider) {
    return new SeriesLessonsDetailsModule_ProvideSeriesLessonsDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeriesLessonsDetailsModule#provideSeriesLessonsDetailsModel(SeriesLessonsDetailsModel)}. */
  public static SeriesLessonsDetailsContract.Model proxyProvideSeriesLessonsDetailsModel(SeriesLessonsDetailsModule instance, SeriesLessonsDetailsModel model) {
    return instance.provideSeriesLessonsDetailsModel(model);
  }
}
