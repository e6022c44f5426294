/*
 * Hands out the course-ware view that was given to the module's constructor, and fails fast if
 * that view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveLiveCourseWareModule_ProvideInteractiveLiveCourseWareViewFactory implements Factory<InteractiveLiveCourseWareContract.View> {
  private final InteractiveLiveCourseWareModule module;

  public InteractiveLiveCourseWareModule_ProvideInteractiveLiveCourseWareViewFactory(InteractiveLiveCourseWareModule module) {
    this.module = module;
  }

  @Override
  public InteractiveLiveCourseWareContract.View get() {
    // Every get returns the same stored view reference, because the module only reads its field. A
    // module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInteractiveLiveCourseWareView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveLiveCourseWareContract.View> create(InteractiveLiveCourseWareModule module) {
    return new InteractiveLiveCourseWareModule_ProvideInteractiveLiveCourseWareViewFactory(module);
  }

  /** Proxies {@link InteractiveLiveCourseWareModule#provideInteractiveLiveCourseWareView()}. */
  public static InteractiveLiveCourseWareContract.View proxyProvideInteractiveLiveCourseWareView(InteractiveLiveCourseWareModule instance) {
    // Returns the stored view without the null check that get performs.
    return instance.provideInteractiveLiveCourseWareView();
  }
}
