/*
 * Returns the detail view stored in the module, checked for null on every request.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveLiveDetailModule_ProvideInteractiveLiveDetailViewFactory implements Factory<InteractiveLiveDetailContract.View> {
  private final InteractiveLiveDetailModule module;

  public InteractiveLiveDetailModule_ProvideInteractiveLiveDetailViewFactory(InteractiveLiveDetailModule module) {
    // The module, and with it the view, is held for the lifetime of this factory.
    this.module = module;
  }

  @Override
  public InteractiveLiveDetailContract.View get() {
    // The same view reference comes back from each call. A module constructed with a null view
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInteractiveLiveDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveLiveDetailContract.View> create(InteractiveLiveDetailModule module) {
    return new InteractiveLiveDetailModule_ProvideInteractiveLiveDetailViewFactory(module);
  }

  /** Proxies {@link InteractiveLiveDetailModule#provideInteractiveLiveDetailView()}. */
  public static InteractiveLiveDetailContract.View proxyProvideInteractiveLiveDetailView(InteractiveLiveDetailModule instance) {
    // Returns the module's view as it is, without the null check.
    return instance.provideInteractiveLiveDetailView();
  }
}
