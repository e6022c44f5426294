/*
 * Supplies the CourseBean list from FindXiLieKeModule.provideList, which creates a new empty
 * ArrayList on each module call. The adapter factory receives this list through its data provider.
 * proxyProvideList calls the module without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindXiLieKeModule_ProvideListFactory implements Factory<List<FindClassHourEntity.CourseBean>> {
  private final FindXiLieKeModule module;

  public FindXiLieKeModule_ProvideListFactory(FindXiLieKeModule module) {
    this.module = module;
  }

  @Override
  public List<FindClassHourEntity.CourseBean> get() {
    // Called without scoping, every get() yields a separate empty list, so the adapter and other
    // consumers would not share one list.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<FindClassHourEntity.CourseBean>> create(FindXiLieKeModule module) {
    return new FindXiLieKeModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link FindXiLieKeModule#provideList()}.
   */
  public static List<FindClassHourEntity.CourseBean> proxyProvideList(FindXiLieKeModule instance) {
    return instance.provideList();
  }
}
