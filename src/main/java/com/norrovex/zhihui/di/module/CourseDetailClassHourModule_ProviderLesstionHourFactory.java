/*
 * Provides the List<LessonHourEntity> binding by calling
 * CourseDetailClassHourModule.providerLesstionHour and null-checking the result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseDetailClassHourModule_ProviderLesstionHourFactory implements Factory<List<LessonHourEntity>> {
  private final CourseDetailClassHourModule module;

  public CourseDetailClassHourModule_ProviderLesstionHourFactory(
      CourseDetailClassHourModule module) {
    this.module = module;
  }

  @Override
  public List<LessonHourEntity> get() {
    // The module allocates a new empty ArrayList per call, so each get() on this factory returns a
    // distinct list and the null check cannot trip with that module code.
    return Preconditions.checkNotNull(module.providerLesstionHour(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<LessonHourEntity>> create(CourseDetailClassHourModule module) {
    return new CourseDetailClassHourModule_ProviderLesstionHourFactory(module);
  }

  /** Proxies {@link CourseDetailClassHourModule#providerLesstionHour()}. */
  public static List<LessonHourEntity> proxyProviderLesstionHour(
      CourseDetailClassHourModule instance) {
    return instance.providerLesstionHour();
  }
}
