/*
 * Supplies the teacher list binding via AllTeacherModule.provideList, which builds a new empty
 * ArrayList per call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AllTeacherModule_ProvideListFactory implements Factory<List<AllTeacherEntity>> {
  private final AllTeacherModule module;

  public AllTeacherModule_ProvideListFactory(AllTeacherModule module) {
    this.module = module;
  }

  @Override
  public List<AllTeacherEntity> get() {
    // Because provideList always constructs a list, this check cannot fail, and each call returns
    // a separate empty list.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AllTeacherEntity>> create(AllTeacherModule module) {
    return new AllTeacherModule_ProvideListFactory(module);
  }

  /** Proxies {@link AllTeacherModule#provideList()}. */
  public static List<AllTeacherEntity> proxyProvideList(AllTeacherModule instance) {
    // Same fresh empty list as get(), minus the check.
    return instance.provideList();
  }
}
