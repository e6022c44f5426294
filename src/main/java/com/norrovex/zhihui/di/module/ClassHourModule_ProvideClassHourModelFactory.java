/*
 * Builds the ClassHourContract.Model binding: get() pulls a ClassHourModel from the injected
 * provider, hands it to ClassHourModule.provideClassHourModel, and returns the result as the
 * contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassHourContract;
import com.norrovex.zhihui.mvp.model.ClassHourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHourModule_ProvideClassHourModelFactory implements Factory<ClassHourContract.Model> {
  private final ClassHourModule module;

  private final Provider<ClassHourModel> modelProvider;

  public ClassHourModule_ProvideClassHourModelFactory(
      ClassHourModule module, Provider<ClassHourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassHourContract.Model get() {
    // No caching happens here, so repeated get() calls repeat both the provider lookup and the
    // module call; a null result becomes a NullPointerException with the stated message.
    return Preconditions.checkNotNull(module.provideClassHourModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassHourContract.Model> create(
      ClassHourModule module, Provider<ClassHourModel> modelProvider) {
    return new ClassHourModule_ProvideClassHourModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassHourModule#provideClassHourModel(ClassHourModel)}. */
  public static ClassHourContract.Model proxyProvideClassHourModel(
      ClassHourModule instance, ClassHourModel model) {
    return instance.provideClassHourModel(model);
  }
}
