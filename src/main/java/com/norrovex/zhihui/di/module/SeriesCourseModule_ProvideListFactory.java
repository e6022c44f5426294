/*
 * Supplies the List<Object> binding by calling SeriesCourseModule.provideList on every get and
 * rejecting a null result with NullPointerException. The factory stores no instance of its own, so
 * each get returns whatever list the module builds on that call. The static proxy calls the module
 * without the check.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SeriesCourseModule_ProvideListFactory implements Factory<List<Object>> {
  private final SeriesCourseModule module;

  public SeriesCourseModule_ProvideListFactory(SeriesCourseModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Object>> create(SeriesCourseModule module) {
    return new SeriesCourseModule_ProvideListFactory(module);
  }

  /** Proxies {@link SeriesCourseModule#provideList()}. */
  public static List<Object> proxyProvideList(SeriesCourseModule instance) {
    return instance.provideList();
  }
}
