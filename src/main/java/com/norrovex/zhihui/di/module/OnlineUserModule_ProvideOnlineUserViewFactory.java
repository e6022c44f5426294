/*
 * Wraps an OnlineUserModule so its stored view can be requested as the View binding, null-checked
 * in get() but not in the static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.OnlineUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineUserModule_ProvideOnlineUserViewFactory
    implements Factory<OnlineUserContract.View> {
  private final OnlineUserModule module;

  public OnlineUserModule_ProvideOnlineUserViewFactory(OnlineUserModule module) {
    this.module = module;
  }

  @Override
  public OnlineUserContract.View get() {
    // Each call reads the module again, which always returns the same stored view; a null view
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOnlineUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineUserContract.View> create(OnlineUserModule module) {
    return new OnlineUserModule_ProvideOnlineUserViewFactory(module);
  }

  public static OnlineUserContract.View proxyProvideOnlineUserView(OnlineUserModule instance) {
    return instance.provideOnlineUserView();
  }
}
