/*
 * Exposes QualityCourseModule.provideLayoutRes as a Provider<Integer>, boxing the primitive layout
 * id. get() has no null check because the module method returns an int, which cannot be null.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualityCourseModule_ProvideLayoutResFactory implements Factory<Integer> {
  private final QualityCourseModule module;

  public QualityCourseModule_ProvideLayoutResFactory(QualityCourseModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Autoboxes the int; each call asks the module again and returns the same resource id.
    return module.provideLayoutRes();
  }

  public static Factory<Integer> create(QualityCourseModule module) {
    return new QualityCourseModule_ProvideLayoutResFactory(module);
  }

  /**
   * Proxies {@link QualityCourseModule#provideLayoutRes()}.
   */
  public static int proxyProvideLayoutRes(QualityCourseModule instance) {
    // Returns the primitive int directly, so no boxing takes place on this path.
    return instance.provideLayoutRes();
  }
}
