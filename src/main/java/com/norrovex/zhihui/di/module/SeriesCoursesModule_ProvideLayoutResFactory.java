/*
 * Supplies SeriesCoursesModule's layout id as a boxed Integer. The module returns a primitive int,
 * so the result of get is never null and needs no check. The static proxy returns the raw int.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

public final class SeriesCoursesModule_ProvideLayoutResFactory implements Factory<Integer> {
  private final SeriesCoursesModule module;

  public SeriesCoursesModule_ProvideLayoutResFactory(SeriesCoursesModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.provideLayoutRes();
  }

  public static Factory<Integer> create(SeriesCoursesModule module) {
    return new SeriesCoursesModule_ProvideLayoutResFactory(module);
  }

  /** Proxies {@link SeriesCoursesModule#provideLayoutRes()}. */
  public static int proxyProvideLayoutRes(SeriesCoursesModule instance) {
    return instance.provideLayoutRes();
  }
}
