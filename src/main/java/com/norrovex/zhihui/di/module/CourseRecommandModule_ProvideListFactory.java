/*
 * Supplies the List<CourseRecommendedEntity> bound by CourseRecommandModule.provideList, which is
 * a new empty ArrayList per module call. get() rejects null, and proxyProvideList calls the module
 * without checking.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseRecommendedEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseRecommandModule_ProvideListFactory implements Factory<List<CourseRecommendedEntity>> {
  private final CourseRecommandModule module;

  public CourseRecommandModule_ProvideListFactory(CourseRecommandModule module) {
    this.module = module;
  }

  @Override
  public List<CourseRecommendedEntity> get() {
    // Each call reaches provideList again, so the factory alone does not share one list between
    // callers.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CourseRecommendedEntity>> create(CourseRecommandModule module) {
    return new CourseRecommandModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link CourseRecommandModule#provideList()}.
   */
  public static List<CourseRecommendedEntity> proxyProvideList(CourseRecommandModule instance) {
    return instance.provideList();
  }
}
