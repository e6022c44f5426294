/*
 * Exposes FindXiLieKeModule's fixed layout resource id as an Integer binding, which the adapter
 * factory reads through its layout provider.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

public final class FindXiLieKeModule_ProvideLayoutResFactory implements Factory<Integer> {
  private final FindXiLieKeModule module;

  public FindXiLieKeModule_ProvideLayoutResFactory(FindXiLieKeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module returns R.layout.recyclerview_take_lessons_view_item, boxed here, so no null
    // check is made.
    return module.provideLayoutRes();
  }

  public static Factory<Integer> create(FindXiLieKeModule module) {
    return new FindXiLieKeModule_ProvideLayoutResFactory(module);
  }

  /**
   * Proxies {@link FindXiLieKeModule#provideLayoutRes()}.
   */
  public static int proxyProvideLayoutRes(FindXiLieKeModule instance) {
    return instance.provideLayoutRes();
  }
}
