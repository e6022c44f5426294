/*
 * Exposes the view held by a MobileBindingNumberModule as the View binding through a null-checked
 * get(), a create() helper and an unchecked proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileBindingNumberModule_ProvideMobileBindingNumberViewFactory
    implements Factory<MobileBindingNumberContract.View> {
  private final MobileBindingNumberModule module;

  public MobileBindingNumberModule_ProvideMobileBindingNumberViewFactory(
      MobileBindingNumberModule module) {
    this.module = module;
  }

  @Override
  public MobileBindingNumberContract.View get() {
    // The module returns the same stored view on every call, so repeated gets yield one object; a
    // null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMobileBindingNumberView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileBindingNumberContract.View> create(
      MobileBindingNumberModule module) {
    return new MobileBindingNumberModule_ProvideMobileBindingNumberViewFactory(module);
  }

  /**
   * Passes a null view straight through.
   */
  public static MobileBindingNumberContract.View proxyProvideMobileBindingNumberView(
      MobileBindingNumberModule instance) {
    return instance.provideMobileBindingNumberView();
  }
}
