/*
 * Builds a ClassDetailExamAdapter on each get() from the StudyExamBean list the held provider
 * returns. The list is passed through ClassDetailModule.provideAdapter3, and a null result is
 * rejected. The static create builds the factory, and the static proxy calls the module with a
 * caller-supplied list and no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideAdapter3Factory implements Factory<ClassDetailExamAdapter> {
  private final ClassDetailModule module;

  /**
   * Fetched once per get(); provideList3 in the module, which supplies this type, is
   * activity-scoped.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyExamBean>> listProvider;

  public ClassDetailModule_ProvideAdapter3Factory(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClassDetailExamAdapter get() {
    // Order: list from the provider, then the adapter from the module, then the null check, which
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter3(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailExamAdapter> create(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> listProvider) {
    return new ClassDetailModule_ProvideAdapter3Factory(module, listProvider);
  }

  /** Proxies {@link ClassDetailModule#provideAdapter3(List)}. */
  public static ClassDetailExamAdapter proxyProvideAdapter3(
      ClassDetailModule instance, List<ClassDetailInfoEntity.StudyExamBean> list) {
    // Skips the null check applied in get().
    return instance.provideAdapter3(list);
  }
}
