/*
 * Hands out the View stored in a CoursewareModule through the Provider interface and checks it for
 * null on each get. create and the static proxy are thin wrappers over the constructor and the
 * module method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CoursewareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursewareModule_ProvideCoursewareViewFactory
    implements Factory<CoursewareContract.View> {
  private final CoursewareModule module;

  public CoursewareModule_ProvideCoursewareViewFactory(CoursewareModule module) {
    this.module = module;
  }

  @Override
  public CoursewareContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCoursewareView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursewareContract.View> create(CoursewareModule module) {
    return new CoursewareModule_ProvideCoursewareViewFactory(module);
  }

  /**
   * Unlike get, this path returns the module's value without the null check.
   */
  public static CoursewareContract.View proxyProvideCoursewareView(CoursewareModule instance) {
    return instance.provideCoursewareView();
  }
}
