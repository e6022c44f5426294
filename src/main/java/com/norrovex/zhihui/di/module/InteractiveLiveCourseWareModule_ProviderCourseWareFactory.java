/*
 * Produces the course-ware list binding by delegating to the module, which creates a new empty
 * ArrayList on each call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class InteractiveLiveCourseWareModule_ProviderCourseWareFactory implements Factory<List<CourseWareEntity>> {
  private final InteractiveLiveCourseWareModule module;

  public InteractiveLiveCourseWareModule_ProviderCourseWareFactory(
      InteractiveLiveCourseWareModule module) {
    this.module = module;
  }

  @Override
  public List<CourseWareEntity> get() {
    // The module method as written never returns null, so this check passes. Each call here
    // creates a distinct list.
    return Preconditions.checkNotNull(
        module.providerCourseWare(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CourseWareEntity>> create(InteractiveLiveCourseWareModule module) {
    return new InteractiveLiveCourseWareModule_ProviderCourseWareFactory(module);
  }

  /** Proxies {@link InteractiveLiveCourseWareModule#providerCourseWare()}. */
  public static List<CourseWareEntity> proxyProviderCourseWare(InteractiveLiveCourseWareModule instance) {
    // Skips the null check and returns the module's list directly.
    return instance.providerCourseWare();
  }
}
