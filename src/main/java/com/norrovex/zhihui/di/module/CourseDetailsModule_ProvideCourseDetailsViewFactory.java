/*
 * Wraps CourseDetailsModule.provideCourseDetailsView in a Factory that returns the view given to
 * the module's constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsModule_ProvideCourseDetailsViewFactory implements Factory<CourseDetailsContract.View> {
  private final CourseDetailsModule module;

  public CourseDetailsModule_ProvideCourseDetailsViewFactory(CourseDetailsModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsContract.View get() {
    // Re-reads the module's view on each call; a module built with a null view makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCourseDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsContract.View> create(CourseDetailsModule module) {
    return new CourseDetailsModule_ProvideCourseDetailsViewFactory(module);
  }

  /** Proxies {@link CourseDetailsModule#provideCourseDetailsView()}. */
  public static CourseDetailsContract.View proxyProvideCourseDetailsView(
      CourseDetailsModule instance) {
    return instance.provideCourseDetailsView();
  }
}
