/*
 * Gives Dagger the SignInWayContract.View held by a SignInWayModule. It reads the view again on
 * each get and throws a NullPointerException with the message shown if the view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SignInWayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInWayModule_ProvideSignInWayViewFactory implements Factory<SignInWayContract.View> {
  private final SignInWayModule module;

  public SignInWayModule_ProvideSignInWayViewFactory(SignInWayModule module) {
    this.module = module;
  }

  @Override
  public SignInWayContract.View get() {
    // The module keeps the view from its constructor, so this fails only when that argument was
    // null.
    return Preconditions.checkNotNull(module.provideSignInWayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInWayContract.View> create(SignInWayModule module) {
    return new SignInWayModule_ProvideSignInWayViewFactory(module);
  }

  /** Proxies {@link SignInWayModule#provideSignInWayView()}. */
  public static SignInWayContract.View proxyProvideSignInWayView(SignInWayModule instance) {
    // Returns the module's view as is, with no null check.
    return instance.provideSignInWayView();
  }
}
