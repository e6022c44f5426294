/*
 * Supplies the List<Object> binding through QualityCourseModule.provideList, which builds a new
 * empty ArrayList on each call. get() adds a null check. The static proxy calls the module
 * directly.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualityCourseModule_ProvideListFactory implements Factory<List<Object>> {
  private final QualityCourseModule module;

  public QualityCourseModule_ProvideListFactory(QualityCourseModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Each get() call asks the module again, so this factory alone yields a new list per call. A
    // null list throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Object>> create(QualityCourseModule module) {
    return new QualityCourseModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link QualityCourseModule#provideList()}.
   */
  public static List<Object> proxyProvideList(QualityCourseModule instance) {
    return instance.provideList();
  }
}
