/*
 * Supplies the List of StudyQualificationBean binding by calling ClassDetailModule.provideList4 on
 * each get(). The factory depends only on the module and holds no list of its own.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassDetailModule_ProvideList4Factory implements Factory<List<ClassDetailInfoEntity.StudyQualificationBean>> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideList4Factory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ClassDetailInfoEntity.StudyQualificationBean> get() {
    // A null result becomes a NullPointerException with this message, so injection fails here
    // rather than later.
    return Preconditions.checkNotNull(module.provideList4(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ClassDetailInfoEntity.StudyQualificationBean>> create(
      ClassDetailModule module) {
    return new ClassDetailModule_ProvideList4Factory(module);
  }

  /** Proxies {@link ClassDetailModule#provideList4()}. */
  public static List<ClassDetailInfoEntity.StudyQualificationBean> proxyProvideList4(
      ClassDetailModule instance) {
    // Returns the module's list directly, with no null check.
    return instance.provideList4();
  }
}
