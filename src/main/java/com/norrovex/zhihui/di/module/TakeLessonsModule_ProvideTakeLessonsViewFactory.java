/*
 * Supplies the TakeLessonsContract.View kept by a TakeLessonsModule. It asks the module on every
 * get and raises a NullPointerException if the module returns null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TakeLessonsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsModule_ProvideTakeLessonsViewFactory implements Factory<TakeLessonsContract.View> {
  private final TakeLessonsModule module;

  public TakeLessonsModule_ProvideTakeLessonsViewFactory(TakeLessonsModule module) {
    this.module = module;
  }

  @Override
  public TakeLessonsContract.View get() {
    // The module returns the view from its constructor, so a failure here means that argument was
    // null.
    return Preconditions.checkNotNull(module.provideTakeLessonsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TakeLessonsContract.View> create(TakeLessonsModule module) {
    return new TakeLessonsModule_ProvideTakeLessonsViewFactory(module);
  }

  /** Proxies {@link TakeLessonsModule#provideTakeLessonsView()}. */
  public static TakeLessonsContract.View proxyProvideTakeLessonsView(TakeLessonsModule instance) {
    // Returns the module's view unchecked, so null passes through.
    return instance.provideTakeLessonsView();
  }
}
