/*
 * Supplies the List of StudyCourseBean binding by calling ClassDetailModule.provideList1 on each
 * get(). The factory needs no other dependency and keeps no list of its own.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassDetailModule_ProvideList1Factory implements Factory<List<ClassDetailInfoEntity.StudyCourseBean>> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideList1Factory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ClassDetailInfoEntity.StudyCourseBean> get() {
    // A null list is turned into a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ClassDetailInfoEntity.StudyCourseBean>> create(ClassDetailModule module) {
    return new ClassDetailModule_ProvideList1Factory(module);
  }

  /** Proxies {@link ClassDetailModule#provideList1()}. */
  public static List<ClassDetailInfoEntity.StudyCourseBean> proxyProvideList1(ClassDetailModule instance) {
    // Returns the module's list without the null check.
    return instance.provideList1();
  }
}
