/*
 * Hands out the interactive live view held by the module, and fails with a NullPointerException
 * when that view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveLiveModule_ProvideInteractiveLiveViewFactory implements Factory<InteractiveLiveContract.View> {
  private final InteractiveLiveModule module;

  public InteractiveLiveModule_ProvideInteractiveLiveViewFactory(InteractiveLiveModule module) {
    this.module = module;
  }

  @Override
  public InteractiveLiveContract.View get() {
    // Returns the same view reference each time, since the module just reads its field. A null
    // field is caught here rather than passed on to the caller.
    return Preconditions.checkNotNull(
        module.provideInteractiveLiveView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveLiveContract.View> create(InteractiveLiveModule module) {
    return new InteractiveLiveModule_ProvideInteractiveLiveViewFactory(module);
  }

  /** Proxies {@link InteractiveLiveModule#provideInteractiveLiveView()}. */
  public static InteractiveLiveContract.View proxyProvideInteractiveLiveView(InteractiveLiveModule instance) {
    // Reads the module's view without the null check.
    return instance.provideInteractiveLiveView();
  }
}
