/*
 * Supplies the layout id from SeriesCourseModule.provideLayoutRes as a boxed Integer. get
 * autoboxes the module's int, so it cannot be null and needs no check. The static proxy returns
 * the raw int.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

public final class SeriesCourseModule_ProvideLayoutResFactory implements Factory<Integer> {
  private final SeriesCourseModule module;

  public SeriesCourseModule_ProvideLayoutResFactory(SeriesCourseModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.provideLayoutRes();
  }

  public static Factory<Integer> create(SeriesCourseModule module) {
    return new SeriesCourseModule_ProvideLayoutResFactory(module);
  }

  /** Proxies {@link SeriesCourseModule#provideLayoutRes()}. */
  public static int proxyProvideLayoutRes(SeriesCourseModule instance) {
    return instance.provideLayoutRes();
  }
}
