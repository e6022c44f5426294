/*
 * Provides CodeLoginContract.Model by fetching a CodeLoginModel from modelProvider and passing it
 * to CodeLoginModule.provideCodeLoginModel. That method returns it unchanged, so the result is the
 * same model object.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CodeLoginContract;
import com.norrovex.zhihui.mvp.model.CodeLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeLoginModule_ProvideCodeLoginModelFactory implements Factory<CodeLoginContract.Model> {
  private final CodeLoginModule module;

  /**
   * Source of the concrete model. It is called once per get().
   */
  private final Provider<CodeLoginModel> modelProvider;

  public CodeLoginModule_ProvideCodeLoginModelFactory(CodeLoginModule module, Provider<CodeLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CodeLoginContract.Model get() {
    // Asks the provider on each call. A null result raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideCodeLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeLoginContract.Model> create(CodeLoginModule module, Provider<CodeLoginModel> modelProvider) {
    return new CodeLoginModule_ProvideCodeLoginModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CodeLoginModule#provideCodeLoginModel(CodeLoginModel)}.
   */
  public static CodeLoginContract.Model proxyProvideCodeLoginModel(CodeLoginModule instance, CodeLoginModel model) {
    // Forwards the given model through the module, without the null check.
    return instance.provideCodeLoginModel(model);
  }
}
