/*
 * Supplies the SeriesCoursesContract.Model binding. get asks modelProvider for a concrete
 * SeriesCoursesModel, passes it through the module's provide method and returns it as the contract
 * type. create pairs a module with that provider. The static proxy takes the model from its caller
 * instead of a provider.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCoursesContract;
import com.norrovex.zhihui.mvp.model.SeriesCoursesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesCoursesModule_ProvideSeriesCoursesModelFactory implements Factory<SeriesCoursesContract.Model> {
  private final SeriesCoursesModule module;

  private final Provider<SeriesCoursesModel> modelProvider;

  public SeriesCoursesModule_ProvideSeriesCoursesModelFactory(SeriesCoursesModule module, Provider<SeriesCoursesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesCoursesContract.Model get() {
    // modelProvider is called on every get, so sharing of the model depends on that provider's
    // scoping. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSeriesCoursesModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCoursesContract.Model> create(SeriesCoursesModule module, Provider<SeriesCoursesModel> modelProvider) {
    return new SeriesCoursesModule_ProvideSeriesCoursesModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeriesCoursesModule#provideSeriesCoursesModel(SeriesCoursesModel)}. */
  public static SeriesCoursesContract.Model proxyProvideSeriesCoursesModel(SeriesCoursesModule instance, SeriesCoursesModel model) {
    return instance.provideSeriesCoursesModel(model);
  }
}
