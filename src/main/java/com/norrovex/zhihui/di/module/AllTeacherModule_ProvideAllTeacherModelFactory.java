/*
 * Binds AllTeacherModel as the AllTeacherContract.Model: get() obtains the concrete model from
 * modelProvider, passes it through AllTeacherModule.provideAllTeacherModel, which returns it
 * unchanged, and rejects null. create and the static proxy give the same wiring without a
 * constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AllTeacherContract;
import com.norrovex.zhihui.mvp.model.AllTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTeacherModule_ProvideAllTeacherModelFactory
    implements Factory<AllTeacherContract.Model> {
  private final AllTeacherModule module;

  private final Provider<AllTeacherModel> modelProvider;

  public AllTeacherModule_ProvideAllTeacherModelFactory(
      AllTeacherModule module, Provider<AllTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllTeacherContract.Model get() {
    // The module call is a pure identity, so the only way this check fails is modelProvider
    // handing back null; no instance is kept between calls.
    return Preconditions.checkNotNull(
        module.provideAllTeacherModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllTeacherContract.Model> create(
      AllTeacherModule module, Provider<AllTeacherModel> modelProvider) {
    return new AllTeacherModule_ProvideAllTeacherModelFactory(module, modelProvider);
  }

  /** Proxies {@link AllTeacherModule#provideAllTeacherModel(AllTeacherModel)}. */
  public static AllTeacherContract.Model proxyProvideAllTeacherModel(
      AllTeacherModule instance, AllTeacherModel model) {
    // Identity return with no null check.
    return instance.provideAllTeacherModel(model);
  }
}
