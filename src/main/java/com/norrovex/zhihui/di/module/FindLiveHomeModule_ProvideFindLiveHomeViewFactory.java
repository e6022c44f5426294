/*
 * Supplies FindLiveHomeContract.View from FindLiveHomeModule.provideFindLiveHomeView. get()
 * rejects a null View, create() wraps the module, and proxyProvideFindLiveHomeView calls the
 * module without checking.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindLiveHomeModule_ProvideFindLiveHomeViewFactory implements Factory<FindLiveHomeContract.View> {
  private final FindLiveHomeModule module;

  public FindLiveHomeModule_ProvideFindLiveHomeViewFactory(FindLiveHomeModule module) {
    this.module = module;
  }

  @Override
  public FindLiveHomeContract.View get() {
    // A module built with a null View makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(module.provideFindLiveHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindLiveHomeContract.View> create(FindLiveHomeModule module) {
    return new FindLiveHomeModule_ProvideFindLiveHomeViewFactory(module);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideFindLiveHomeView()}.
   */
  public static FindLiveHomeContract.View proxyProvideFindLiveHomeView(FindLiveHomeModule instance) {
    return instance.provideFindLiveHomeView();
  }
}
