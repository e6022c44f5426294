/*
 * Dagger factory for the HooklCoursesContract model. It stores the module and a provider of
 * HooklCoursesModel. Each get() takes a model from the provider, routes it through the module's
 * provide method and rejects null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HooklCoursesContract;
import com.norrovex.zhihui.mvp.model.HooklCoursesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HooklCoursesModule_ProvideHooklCoursesModelFactory
    implements Factory<HooklCoursesContract.Model> {
  private final HooklCoursesModule module;

  private final Provider<HooklCoursesModel> modelProvider;

  public HooklCoursesModule_ProvideHooklCoursesModelFactory(
      HooklCoursesModule module, Provider<HooklCoursesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HooklCoursesContract.Model get() {
    // A null result stops here with a NullPointerException that states the broken rule.
    return Preconditions.checkNotNull(
        module.provideHooklCoursesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HooklCoursesContract.Model> create(
      HooklCoursesModule module, Provider<HooklCoursesModel> modelProvider) {
    return new HooklCoursesModule_ProvideHooklCoursesModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method directly on a supplied model, skipping the provider and the null check.
   */
  public static HooklCoursesContract.Model proxyProvideHooklCoursesModel(
      HooklCoursesModule instance, HooklCoursesModel model) {
    return instance.provideHooklCoursesModel(model);
  }
}
