/*
 * Returns the CourseTypeContract.View that CourseTypeModule stored at construction, calling
 * provideCourseTypeView on each get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseTypeModule_ProvideCourseTypeViewFactory
    implements Factory<CourseTypeContract.View> {
  private final CourseTypeModule module;

  public CourseTypeModule_ProvideCourseTypeViewFactory(CourseTypeModule module) {
    this.module = module;
  }

  @Override
  public CourseTypeContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(module.provideCourseTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTypeContract.View> create(CourseTypeModule module) {
    return new CourseTypeModule_ProvideCourseTypeViewFactory(module);
  }

  /** Proxies {@link CourseTypeModule#provideCourseTypeView()}. */
  public static CourseTypeContract.View proxyProvideCourseTypeView(CourseTypeModule instance) {
    // Returns the module's view directly, without the null check.
    return instance.provideCourseTypeView();
  }
}
