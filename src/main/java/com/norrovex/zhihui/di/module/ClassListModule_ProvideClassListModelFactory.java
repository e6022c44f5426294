/*
 * Provides ClassListContract.Model by fetching a ClassListModel from modelProvider and passing it
 * to ClassListModule.provideClassListModel. That method returns the same object, so the contract
 * binding is just the concrete model seen through its interface.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassListContract;
import com.norrovex.zhihui.mvp.model.ClassListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassListModule_ProvideClassListModelFactory implements Factory<ClassListContract.Model> {
  private final ClassListModule module;

  private final Provider<ClassListModel> modelProvider;

  public ClassListModule_ProvideClassListModelFactory(ClassListModule module, Provider<ClassListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassListContract.Model get() {
    // Asks modelProvider on each call. The null check turns a null model into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideClassListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.Model> create(ClassListModule module, Provider<ClassListModel> modelProvider) {
    return new ClassListModule_ProvideClassListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassListModule#provideClassListModel(ClassListModel)}. */
  public static ClassListContract.Model proxyProvideClassListModel(ClassListModule instance, ClassListModel model) {
    // Does the same forwarding without the null check.
    return instance.provideClassListModel(model);
  }
}
