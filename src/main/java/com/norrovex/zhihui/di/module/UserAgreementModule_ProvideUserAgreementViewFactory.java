/*
 * Supplies the UserAgreementContract.View held by a UserAgreementModule as a Dagger Factory,
 * delegating each get() to the module's provideUserAgreementView method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.UserAgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgreementModule_ProvideUserAgreementViewFactory implements Factory<UserAgreementContract.View> {
  private final UserAgreementModule module;

  public UserAgreementModule_ProvideUserAgreementViewFactory(UserAgreementModule module) {
    this.module = module;
  }

  @Override
  public UserAgreementContract.View get() {
    // Throws a NullPointerException with this message if the module returns null, so a module
    // built with a null view fails on the first lookup.
    return Preconditions.checkNotNull(module.provideUserAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAgreementContract.View> create(UserAgreementModule module) {
    return new UserAgreementModule_ProvideUserAgreementViewFactory(module);
  }

  /** Proxies {@link UserAgreementModule#provideUserAgreementView()}. */
  public static UserAgreementContract.View proxyProvideUserAgreementView(UserAgreementModule instance) {
    // Calls the module directly, skipping the null check that get() performs.
    return instance.provideUserAgreementView();
  }
}
