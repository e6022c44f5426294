/*
 * Supplies the course list binding from AllCoursesModule.provideList, which creates a new empty
 * ArrayList on each call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AllCoursesModule_ProvideListFactory
    implements Factory<List<FindClassHourEntity.DataListBean>> {
  private final AllCoursesModule module;

  public AllCoursesModule_ProvideListFactory(AllCoursesModule module) {
    this.module = module;
  }

  @Override
  public List<FindClassHourEntity.DataListBean> get() {
    // provideList always returns a new ArrayList, so this check never fires and each call yields a
    // separate empty list.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<FindClassHourEntity.DataListBean>> create(
      AllCoursesModule module) {
    return new AllCoursesModule_ProvideListFactory(module);
  }

  /** Proxies {@link AllCoursesModule#provideList()}. */
  public static List<FindClassHourEntity.DataListBean> proxyProvideList(AllCoursesModule instance) {
    // Returns a fresh empty list each time, like get() without the check.
    return instance.provideList();
  }
}
