/*
 * Exposes a ClassDetailModel as the ClassDetailContract.Model binding. get() takes the model from
 * modelProvider, passes it through ClassDetailModule.provideClassDetailModel and rejects a null
 * result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassDetailContract;
import com.norrovex.zhihui.mvp.model.ClassDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideClassDetailModelFactory implements Factory<ClassDetailContract.Model> {
  private final ClassDetailModule module;

  /**
   * Supplies the concrete model. Whether that model is built fresh or shared is decided by whoever
   * passes this provider in.
   */
  private final Provider<ClassDetailModel> modelProvider;

  public ClassDetailModule_ProvideClassDetailModelFactory(ClassDetailModule module, Provider<ClassDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassDetailContract.Model get() {
    // Fetches a model on every call, so any reuse depends on the provider.
    return Preconditions.checkNotNull(module.provideClassDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailContract.Model> create(ClassDetailModule module, Provider<ClassDetailModel> modelProvider) {
    return new ClassDetailModule_ProvideClassDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ClassDetailModule#provideClassDetailModel(ClassDetailModel)}.
   */
  public static ClassDetailContract.Model proxyProvideClassDetailModel(ClassDetailModule instance, ClassDetailModel model) {
    // Passes the given model straight to the module, with no provider and no null check.
    return instance.provideClassDetailModel(model);
  }
}
