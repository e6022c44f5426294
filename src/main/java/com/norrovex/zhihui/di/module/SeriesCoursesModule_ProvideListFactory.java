/*
 * Supplies the List<Object> binding by calling SeriesCoursesModule.provideList on every get and
 * throwing NullPointerException on null. The factory holds no instance, so each get yields
 * whatever list the module builds on that call. The static proxy calls the module without the
 * check.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SeriesCoursesModule_ProvideListFactory implements Factory<List<Object>> {
  private final SeriesCoursesModule module;

  public SeriesCoursesModule_ProvideListFactory(SeriesCoursesModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Object>> create(SeriesCoursesModule module) {
    return new SeriesCoursesModule_ProvideListFactory(module);
  }

  /** Proxies {@link SeriesCoursesModule#provideList()}. */
  public static List<Object> proxyProvideList(SeriesCoursesModule instance) {
    return instance.provideList();
  }
}
