/*
 * Binds AllCoursesModel as the AllCoursesContract.Model: get() takes the concrete model from
 * modelProvider and routes it through AllCoursesModule.provideAllCoursesModel, which returns it
 * unchanged, then enforces non-null. create and the proxy offer the same wiring statically.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AllCoursesContract;
import com.norrovex.zhihui.mvp.model.AllCoursesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllCoursesModule_ProvideAllCoursesModelFactory
    implements Factory<AllCoursesContract.Model> {
  private final AllCoursesModule module;

  private final Provider<AllCoursesModel> modelProvider;

  public AllCoursesModule_ProvideAllCoursesModelFactory(
      AllCoursesModule module, Provider<AllCoursesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllCoursesContract.Model get() {
    // The module method only widens the type, so the result is exactly the object modelProvider
    // supplied, and a null from the provider fails this check rather than anything in the module.
    return Preconditions.checkNotNull(
        module.provideAllCoursesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCoursesContract.Model> create(
      AllCoursesModule module, Provider<AllCoursesModel> modelProvider) {
    return new AllCoursesModule_ProvideAllCoursesModelFactory(module, modelProvider);
  }

  /** Proxies {@link AllCoursesModule#provideAllCoursesModel(AllCoursesModel)}. */
  public static AllCoursesContract.Model proxyProvideAllCoursesModel(
      AllCoursesModule instance, AllCoursesModel model) {
    // Same identity return as get(), with no null check.
    return instance.provideAllCoursesModel(model);
  }
}
