/*
 * Provides ClassContract.Model by fetching a ClassModel from modelProvider, passing it to
 * ClassModule.provideClassModel and rejecting a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassContract;
import com.norrovex.zhihui.mvp.model.ClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassModule_ProvideClassModelFactory implements Factory<ClassContract.Model> {
  private final ClassModule module;

  /**
   * Source of the concrete model. It is called on every get().
   */
  private final Provider<ClassModel> modelProvider;

  public ClassModule_ProvideClassModelFactory(ClassModule module, Provider<ClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassContract.Model get() {
    // A null from the module method raises a NullPointerException with this message, so injection
    // fails at this point.
    return Preconditions.checkNotNull(module.provideClassModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassContract.Model> create(ClassModule module, Provider<ClassModel> modelProvider) {
    return new ClassModule_ProvideClassModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassModule#provideClassModel(ClassModel)}. */
  public static ClassContract.Model proxyProvideClassModel(ClassModule instance, ClassModel model) {
    // Calls the module method directly, with no provider and no null check.
    return instance.provideClassModel(model);
  }
}
