/*
 * Dagger factory returning the LookMorePintuanContract view kept by the module, with create() as a
 * static shortcut for the constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LookMorePintuanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookMorePintuanModule_ProvideLookMorePintuanViewFactory
    implements Factory<LookMorePintuanContract.View> {
  private final LookMorePintuanModule module;

  public LookMorePintuanModule_ProvideLookMorePintuanViewFactory(LookMorePintuanModule module) {
    this.module = module;
  }

  @Override
  public LookMorePintuanContract.View get() {
    // The same stored view comes back on every call. A module built with a null view throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLookMorePintuanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookMorePintuanContract.View> create(LookMorePintuanModule module) {
    return new LookMorePintuanModule_ProvideLookMorePintuanViewFactory(module);
  }

  public static LookMorePintuanContract.View proxyProvideLookMorePintuanView(
      LookMorePintuanModule instance) {
    return instance.provideLookMorePintuanView();
  }
}
