/*
 * Produces the OnlineUserContract.Model binding by taking an OnlineUserModel from its provider and
 * routing it through the module's provide method, with create() and an unchecked static proxy as
 * alternatives to get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.OnlineUserContract;
import com.norrovex.zhihui.mvp.model.OnlineUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineUserModule_ProvideOnlineUserModelFactory
    implements Factory<OnlineUserContract.Model> {
  private final OnlineUserModule module;

  private final Provider<OnlineUserModel> modelProvider;

  public OnlineUserModule_ProvideOnlineUserModelFactory(
      OnlineUserModule module, Provider<OnlineUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnlineUserContract.Model get() {
    // Fragment-scope caching is not done here: every call fetches again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOnlineUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineUserContract.Model> create(
      OnlineUserModule module, Provider<OnlineUserModel> modelProvider) {
    return new OnlineUserModule_ProvideOnlineUserModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of a provider and skips the null check.
   */
  public static OnlineUserContract.Model proxyProvideOnlineUserModel(
      OnlineUserModule instance, OnlineUserModel model) {
    return instance.provideOnlineUserModel(model);
  }
}
