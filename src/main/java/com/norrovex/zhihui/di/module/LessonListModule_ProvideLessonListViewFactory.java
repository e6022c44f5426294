/*
 * Serves the lesson list view kept by the module, with a null check on every get.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LessonListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonListModule_ProvideLessonListViewFactory implements Factory<LessonListContract.View> {
  private final LessonListModule module;

  public LessonListModule_ProvideLessonListViewFactory(LessonListModule module) {
    this.module = module;
  }

  @Override
  public LessonListContract.View get() {
    // Each call returns the same reference the module was constructed with; a null view throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLessonListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonListContract.View> create(LessonListModule module) {
    return new LessonListModule_ProvideLessonListViewFactory(module);
  }

  /** Proxies {@link LessonListModule#provideLessonListView()}. */
  public static LessonListContract.View proxyProvideLessonListView(LessonListModule instance) {
    // Returns the module's view without the null check that get performs.
    return instance.provideLessonListView();
  }
}
