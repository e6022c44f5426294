/*
 * Supplies SeriesCourseDetailContract.Model by requesting a SeriesCourseDetailModel from
 * modelProvider and passing it to SeriesCourseDetailModule.provideSeriesCourseDetailModel, which
 * hands back the same object as the contract type. get enforces a non-null result; the static
 * proxy forwards a caller-supplied model with no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;
import com.norrovex.zhihui.mvp.model.SeriesCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesCourseDetailModule_ProvideSeriesCourseDetailModelFactory implements Factory<SeriesCourseDetailContract.Model> {
  private final SeriesCourseDetailModule module;

  /**
   * Determines whether each get sees a new or a shared model; this class only forwards what it
   * returns.
   */
  private final Provider<SeriesCourseDetailModel> modelProvider;

  public SeriesCourseDetailModule_ProvideSeriesCourseDetailModelFactory(
      SeriesCourseDetailModule module, Provider<SeriesCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesCourseDetailContract.Model get() {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSeriesCourseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCourseDetailContract.Model> create(
      SeriesCourseDetailModule module, Provider<SeriesCourseDetailModel> modelProvider) {
    return new SeriesCourseDetailModule_ProvideSeriesCourseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeriesCourseDetailModule#provideSeriesCourseDetailModel(SeriesCourseDetailModel)}. */
  public static SeriesCourseDetailContract.Model proxyProvideSeriesCourseDetailModel(
      SeriesCourseDetailModule instance, SeriesCourseDetailModel model) {
    return instance.provideSeriesCourseDetailModel(model);
  }
}
