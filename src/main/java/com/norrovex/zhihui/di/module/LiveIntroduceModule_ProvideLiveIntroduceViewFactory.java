/*
 * Dagger factory that returns the LiveIntroduceContract view stored in the module each time get()
 * is called.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LiveIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveIntroduceModule_ProvideLiveIntroduceViewFactory
    implements Factory<LiveIntroduceContract.View> {
  private final LiveIntroduceModule module;

  public LiveIntroduceModule_ProvideLiveIntroduceViewFactory(LiveIntroduceModule module) {
    this.module = module;
  }

  @Override
  public LiveIntroduceContract.View get() {
    // Every call yields the same view object from the module's field. A module constructed with
    // null throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLiveIntroduceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveIntroduceContract.View> create(LiveIntroduceModule module) {
    return new LiveIntroduceModule_ProvideLiveIntroduceViewFactory(module);
  }

  public static LiveIntroduceContract.View proxyProvideLiveIntroduceView(
      LiveIntroduceModule instance) {
    return instance.provideLiveIntroduceView();
  }
}
