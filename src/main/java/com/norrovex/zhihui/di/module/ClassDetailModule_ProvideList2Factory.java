/*
 * Supplies the List of StudyOffineCourseBean binding by calling ClassDetailModule.provideList2 on
 * each get(). The factory depends only on the module and keeps no list of its own.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassDetailModule_ProvideList2Factory implements Factory<List<ClassDetailInfoEntity.StudyOffineCourseBean>> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideList2Factory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ClassDetailInfoEntity.StudyOffineCourseBean> get() {
    // A null from the module raises a NullPointerException with this message instead of passing
    // null to the injected class.
    return Preconditions.checkNotNull(module.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ClassDetailInfoEntity.StudyOffineCourseBean>> create(ClassDetailModule module) {
    return new ClassDetailModule_ProvideList2Factory(module);
  }

  /** Proxies {@link ClassDetailModule#provideList2()}. */
  public static List<ClassDetailInfoEntity.StudyOffineCourseBean> proxyProvideList2(ClassDetailModule instance) {
    // Returns the module's list directly, skipping the null check.
    return instance.provideList2();
  }
}
