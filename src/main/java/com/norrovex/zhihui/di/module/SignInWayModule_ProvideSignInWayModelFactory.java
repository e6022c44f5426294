/*
 * Builds SignInWayContract.Model values for Dagger from two inputs fixed at construction: the
 * SignInWayModule and a provider of SignInWayModel. Each get pulls a model from the provider,
 * routes it through the module's provide method, and fails with a NullPointerException on a null
 * result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SignInWayContract;
import com.norrovex.zhihui.mvp.model.SignInWayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInWayModule_ProvideSignInWayModelFactory implements Factory<SignInWayContract.Model> {
  private final SignInWayModule module;

  /**
   * Consulted on every get, so whether models are shared depends on this provider.
   */
  private final Provider<SignInWayModel> modelProvider;

  public SignInWayModule_ProvideSignInWayModelFactory(SignInWayModule module,
      Provider<SignInWayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInWayContract.Model get() {
    return Preconditions.checkNotNull(module.provideSignInWayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInWayContract.Model> create(SignInWayModule module,
      Provider<SignInWayModel> modelProvider) {
    // Static entry point that does the same as the constructor.
    return new SignInWayModule_ProvideSignInWayModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignInWayModule#provideSignInWayModel(SignInWayModel)}. */
  public static SignInWayContract.Model proxyProvideSignInWayModel(SignInWayModule instance,
      SignInWayModel model) {
    // Uses the given model directly and performs no null check.
    return instance.provideSignInWayModel(model);
  }
}
