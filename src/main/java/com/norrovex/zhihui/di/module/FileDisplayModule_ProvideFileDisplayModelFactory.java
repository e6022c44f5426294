/*
 * Wraps FileDisplayModule.provideFileDisplayModel as a Provider of the contract Model. get fetches
 * a FileDisplayModel from modelProvider, passes it through the module and throws
 * NullPointerException if null comes back. create matches the constructor, and the static proxy
 * calls the module method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FileDisplayContract;
import com.norrovex.zhihui.mvp.model.FileDisplayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileDisplayModule_ProvideFileDisplayModelFactory
    implements Factory<FileDisplayContract.Model> {
  private final FileDisplayModule module;

  private final Provider<FileDisplayModel> modelProvider;

  public FileDisplayModule_ProvideFileDisplayModelFactory(
      FileDisplayModule module, Provider<FileDisplayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is held between calls, so each get goes back to modelProvider.
   */
  @Override
  public FileDisplayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFileDisplayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileDisplayContract.Model> create(
      FileDisplayModule module, Provider<FileDisplayModel> modelProvider) {
    return new FileDisplayModule_ProvideFileDisplayModelFactory(module, modelProvider);
  }

  /**
   * There is no null check on this path.
   */
  public static FileDisplayContract.Model proxyProvideFileDisplayModel(
      FileDisplayModule instance, FileDisplayModel model) {
    return instance.provideFileDisplayModel(model);
  }
}
