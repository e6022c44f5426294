/*
 * Builds a ClassDetailCourseAdapter on each get(). It fetches the StudyCourseBean list from the
 * held provider, passes it to ClassDetailModule.provideAdapter1, and rejects a null result. The
 * static create builds the factory. The static proxy calls the module with a list the caller
 * supplies and performs no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideAdapter1Factory implements Factory<ClassDetailCourseAdapter> {
  private final ClassDetailModule module;

  /**
   * Called on every get(); in the module the matching provideList1 is activity-scoped, so within a
   * scope it is meant to yield one shared list.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyCourseBean>> listProvider;

  public ClassDetailModule_ProvideAdapter1Factory(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClassDetailCourseAdapter get() {
    // The list is fetched first, the adapter is then constructed over it, and a null adapter
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter1(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailCourseAdapter> create(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> listProvider) {
    return new ClassDetailModule_ProvideAdapter1Factory(module, listProvider);
  }

  /** Proxies {@link ClassDetailModule#provideAdapter1(List)}. */
  public static ClassDetailCourseAdapter proxyProvideAdapter1(
      ClassDetailModule instance, List<ClassDetailInfoEntity.StudyCourseBean> list) {
    // No null check, unlike get().
    return instance.provideAdapter1(list);
  }
}
