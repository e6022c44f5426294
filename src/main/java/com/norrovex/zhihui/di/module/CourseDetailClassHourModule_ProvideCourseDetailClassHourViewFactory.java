/*
 * Returns, through a Factory, the CourseDetailClassHourContract.View that
 * CourseDetailClassHourModule received in its constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailClassHourModule_ProvideCourseDetailClassHourViewFactory implements Factory<CourseDetailClassHourContract.View> {
  private final CourseDetailClassHourModule module;

  public CourseDetailClassHourModule_ProvideCourseDetailClassHourViewFactory(
      CourseDetailClassHourModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailClassHourContract.View get() {
    // Each call reads the module's stored view again; if the module was built with null,
    // checkNotNull throws NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(module.provideCourseDetailClassHourView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no view is read until get().
   */
  public static Factory<CourseDetailClassHourContract.View> create(
      CourseDetailClassHourModule module) {
    return new CourseDetailClassHourModule_ProvideCourseDetailClassHourViewFactory(module);
  }

  /** Proxies {@link CourseDetailClassHourModule#provideCourseDetailClassHourView()}. */
  public static CourseDetailClassHourContract.View proxyProvideCourseDetailClassHourView(
      CourseDetailClassHourModule instance) {
    return instance.provideCourseDetailClassHourView();
  }
}
