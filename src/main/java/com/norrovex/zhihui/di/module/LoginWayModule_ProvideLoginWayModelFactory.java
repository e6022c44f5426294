/*
 * Dagger factory for the LoginWayContract model. Each get() fetches a LoginWayModel from the
 * provider, hands it to the module's provide method and checks the result for null before
 * returning it.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LoginWayContract;
import com.norrovex.zhihui.mvp.model.LoginWayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginWayModule_ProvideLoginWayModelFactory
    implements Factory<LoginWayContract.Model> {
  private final LoginWayModule module;

  private final Provider<LoginWayModel> modelProvider;

  public LoginWayModule_ProvideLoginWayModelFactory(
      LoginWayModule module, Provider<LoginWayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginWayContract.Model get() {
    // A null from the module throws NullPointerException with this message here.
    return Preconditions.checkNotNull(
        module.provideLoginWayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWayContract.Model> create(
      LoginWayModule module, Provider<LoginWayModel> modelProvider) {
    return new LoginWayModule_ProvideLoginWayModelFactory(module, modelProvider);
  }

  /**
   * Static path into the module with a ready model, bypassing both the provider and the null
   * check.
   */
  public static LoginWayContract.Model proxyProvideLoginWayModel(
      LoginWayModule instance, LoginWayModel model) {
    return instance.provideLoginWayModel(model);
  }
}
