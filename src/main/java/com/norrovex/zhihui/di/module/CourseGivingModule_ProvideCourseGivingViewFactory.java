/*
 * Supplies CourseGivingContract.View by calling CourseGivingModule.provideCourseGivingView, which
 * needs no other dependency. get() rejects a null View, create() wraps a module, and
 * proxyProvideCourseGivingView calls the module method directly without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseGivingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseGivingModule_ProvideCourseGivingViewFactory implements Factory<CourseGivingContract.View> {
  private final CourseGivingModule module;

  public CourseGivingModule_ProvideCourseGivingViewFactory(CourseGivingModule module) {
    this.module = module;
  }

  @Override
  public CourseGivingContract.View get() {
    // If the module was given no View, or a null one, this throws NullPointerException instead of
    // handing null to a consumer.
    return Preconditions.checkNotNull(module.provideCourseGivingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseGivingContract.View> create(CourseGivingModule module) {
    return new CourseGivingModule_ProvideCourseGivingViewFactory(module);
  }

  /**
   * Proxies {@link CourseGivingModule#provideCourseGivingView()}.
   */
  public static CourseGivingContract.View proxyProvideCourseGivingView(CourseGivingModule instance) {
    return instance.provideCourseGivingView();
  }
}
