/*
 * Supplies the List of StudyExamBean binding by calling ClassDetailModule.provideList3 on each
 * get(). The factory needs nothing but the module and stores no list itself.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassDetailModule_ProvideList3Factory implements Factory<List<ClassDetailInfoEntity.StudyExamBean>> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideList3Factory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ClassDetailInfoEntity.StudyExamBean> get() {
    // A null list raises a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideList3(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ClassDetailInfoEntity.StudyExamBean>> create(ClassDetailModule module) {
    return new ClassDetailModule_ProvideList3Factory(module);
  }

  /** Proxies {@link ClassDetailModule#provideList3()}. */
  public static List<ClassDetailInfoEntity.StudyExamBean> proxyProvideList3(ClassDetailModule instance) {
    // Returns the module's list without the null check.
    return instance.provideList3();
  }
}
