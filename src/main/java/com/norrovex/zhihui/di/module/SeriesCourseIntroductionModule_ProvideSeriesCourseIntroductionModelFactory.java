/*
 * Supplies the SeriesCourseIntroductionContract.Model binding. get takes a concrete
 * SeriesCourseIntroductionModel from the injected provider, passes it to the module's provide
 * method and returns the result typed as the contract interface. create builds an instance from a
 * module and a provider. The static proxy calls the same module method with a caller-supplied
 * model.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCourseIntroductionContract;
import com.norrovex.zhihui.mvp.model.SeriesCourseIntroductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesCourseIntroductionModule_ProvideSeriesCourseIntroductionModelFactory implements Factory<SeriesCourseIntroductionContract.Model> {
  private final SeriesCourseIntroductionModule module;

  private final Provider<SeriesCourseIntroductionModel> modelProvider;

  public SeriesCourseIntroductionModule_ProvideSeriesCourseIntroductionModelFactory(SeriesCourseIntroductionModule module, Provider<SeriesCourseIntroductionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesCourseIntroductionContract.Model get() {
    // The provider is queried on every get, so whether the model is shared depends on that
    // provider's own scoping. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSeriesCourseIntroductionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCourseIntroductionContract.Model> create(SeriesCourseIntroductionModule module, Provider<SeriesCourseIntroductionModel> modelProvider) {
    return new SeriesCourseIntroductionModule_ProvideSeriesCourseIntroductionModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeriesCourseIntroductionModule#provideSeriesCourseIntroductionModel(SeriesCourseIntroductionModel)}. */
  public static SeriesCourseIntroductionContract.Model proxyProvideSeriesCourseIntroductionModel(SeriesCourseIntroductionModule instance, SeriesCourseIntroductionModel model) {
    // Unlike get, this passes the module's result through unchecked, so null is returned as is.
    return instance.provideSeriesCourseIntroductionModel(model);
  }
}
