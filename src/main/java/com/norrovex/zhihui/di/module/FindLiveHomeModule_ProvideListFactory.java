/*
 * Supplies the TeacherVoBean list from FindLiveHomeModule.provideList, a new empty ArrayList per
 * module call. get() rejects null, and proxyProvideList makes the same call without the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindLiveHomeModule_ProvideListFactory implements Factory<List<FindClassHourEntity.TeacherVoBean>> {
  private final FindLiveHomeModule module;

  public FindLiveHomeModule_ProvideListFactory(FindLiveHomeModule module) {
    this.module = module;
  }

  @Override
  public List<FindClassHourEntity.TeacherVoBean> get() {
    // Calls provideList every time, so this factory by itself hands each caller a separate list.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<FindClassHourEntity.TeacherVoBean>> create(FindLiveHomeModule module) {
    return new FindLiveHomeModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideList()}.
   */
  public static List<FindClassHourEntity.TeacherVoBean> proxyProvideList(
      FindLiveHomeModule instance) {
    return instance.provideList();
  }
}
