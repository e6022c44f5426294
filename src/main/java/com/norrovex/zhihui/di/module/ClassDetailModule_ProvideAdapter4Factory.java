/*
 * Builds a ClassDetailCertificateAdapter on each get() over the StudyQualificationBean list from
 * the held provider. The list goes through ClassDetailModule.provideAdapter4, and a null result is
 * rejected. The static create pairs a module with a list provider. The static proxy performs the
 * module call alone, with a list the caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideAdapter4Factory implements Factory<ClassDetailCertificateAdapter> {
  private final ClassDetailModule module;

  /**
   * Called on every get(); the module supplies this list type from provideList4, which is
   * activity-scoped, so within a scope the adapter is meant to wrap that one shared list.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> listProvider;

  public ClassDetailModule_ProvideAdapter4Factory(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClassDetailCertificateAdapter get() {
    // The list is obtained before the adapter is built; if provideAdapter4 returns null,
    // Preconditions.checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter4(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailCertificateAdapter> create(ClassDetailModule module,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> listProvider) {
    return new ClassDetailModule_ProvideAdapter4Factory(module, listProvider);
  }

  /** Proxies {@link ClassDetailModule#provideAdapter4(List)}. */
  public static ClassDetailCertificateAdapter proxyProvideAdapter4(
      ClassDetailModule instance, List<ClassDetailInfoEntity.StudyQualificationBean> list) {
    // Returns the module's adapter without the null check get() performs.
    return instance.provideAdapter4(list);
  }
}
