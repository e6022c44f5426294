/*
 * Exposes the module's int layout id as a Factory<Integer>, boxing the value on each get().
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

public final class CourseDetailClassHourModule_ProviderLayoutResIdFactory implements Factory<Integer> {
  private final CourseDetailClassHourModule module;

  public CourseDetailClassHourModule_ProviderLayoutResIdFactory(
      CourseDetailClassHourModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check is applied, since the module returns a primitive int that cannot be null.
    return module.providerLayoutResId();
  }

  public static Factory<Integer> create(CourseDetailClassHourModule module) {
    return new CourseDetailClassHourModule_ProviderLayoutResIdFactory(module);
  }

  /** Proxies {@link CourseDetailClassHourModule#providerLayoutResId()}. */
  public static int proxyProviderLayoutResId(CourseDetailClassHourModule instance) {
    return instance.providerLayoutResId();
  }
}
