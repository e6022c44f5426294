/*
 * Supplies CourseRecommandContract.View by calling
 * CourseRecommandModule.provideCourseRecommandView, which returns the View the module was built
 * with. get() rejects null. create() wraps a module. proxyProvideCourseRecommandView makes the
 * call without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseRecommandModule_ProvideCourseRecommandViewFactory implements Factory<CourseRecommandContract.View> {
  private final CourseRecommandModule module;

  public CourseRecommandModule_ProvideCourseRecommandViewFactory(CourseRecommandModule module) {
    this.module = module;
  }

  @Override
  public CourseRecommandContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException rather than
    // return null.
    return Preconditions.checkNotNull(module.provideCourseRecommandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseRecommandContract.View> create(CourseRecommandModule module) {
    return new CourseRecommandModule_ProvideCourseRecommandViewFactory(module);
  }

  /**
   * Proxies {@link CourseRecommandModule#provideCourseRecommandView()}.
   */
  public static CourseRecommandContract.View proxyProvideCourseRecommandView(
      CourseRecommandModule instance) {
    return instance.provideCourseRecommandView();
  }
}
