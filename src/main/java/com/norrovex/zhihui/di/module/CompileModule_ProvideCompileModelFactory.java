package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CompileContract;
import com.norrovex.zhihui.mvp.model.CompileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileModule_ProvideCompileModelFactory implements Factory<CompileContract.Model> {
  private final CompileModule module;

  private final Provider<CompileModel> modelProvider;

  public CompileModule_ProvideCompileModelFactory(
      CompileModule module, Provider<CompileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompileContract.Model get() {
    // The provider lookup happens first, then the module call; a null from the module stops with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCompileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompileContract.Model> create(
      CompileModule module, Provider<CompileModel> modelProvider) {
    return new CompileModule_ProvideCompileModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompileModule#provideCompileModel(CompileModel)}. */
  public static CompileContract.Model proxyProvideCompileModel(
      CompileModule instance, CompileModel model) {
    return instance.provideCompileModel(model);
  }
}
