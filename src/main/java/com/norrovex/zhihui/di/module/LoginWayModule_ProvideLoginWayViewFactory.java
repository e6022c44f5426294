/*
 * Dagger factory that returns the LoginWayContract view held by the module. The constructor and
 * create() only wrap the module.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LoginWayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginWayModule_ProvideLoginWayViewFactory implements Factory<LoginWayContract.View> {
  private final LoginWayModule module;

  public LoginWayModule_ProvideLoginWayViewFactory(LoginWayModule module) {
    this.module = module;
  }

  @Override
  public LoginWayContract.View get() {
    // The module hands back its stored view on each call. If that view is null, this check throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginWayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWayContract.View> create(LoginWayModule module) {
    return new LoginWayModule_ProvideLoginWayViewFactory(module);
  }

  public static LoginWayContract.View proxyProvideLoginWayView(LoginWayModule instance) {
    return instance.provideLoginWayView();
  }
}
