/*
 * Builds a ClassDetailOfflineAdapter on each get(). It takes the StudyOffineCourseBean list from
 * the held provider, hands it to ClassDetailModule.provideAdapter2, and fails on null. The static
 * create wraps a module and a list provider. The static proxy calls the module directly, without
 * the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideAdapter2Factory implements Factory<ClassDetailOfflineAdapter> {
  private final ClassDetailModule module;

  /**
   * Queried once per get(); the module pairs this list type with provideList2, which is
   * activity-scoped.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> listProvider;

  public ClassDetailModule_ProvideAdapter2Factory(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClassDetailOfflineAdapter get() {
    // The provider runs before the module call; a null adapter from provideAdapter2 raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter2(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailOfflineAdapter> create(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> listProvider) {
    return new ClassDetailModule_ProvideAdapter2Factory(module, listProvider);
  }

  /** Proxies {@link ClassDetailModule#provideAdapter2(List)}. */
  public static ClassDetailOfflineAdapter proxyProvideAdapter2(
      ClassDetailModule instance, List<ClassDetailInfoEntity.StudyOffineCourseBean> list) {
    // Returns the module's adapter unchecked.
    return instance.provideAdapter2(list);
  }
}
