/*
 * Exposes FindObjectModule's layout resource id to Dagger as an Integer, so the adapter factory
 * can receive it through a Provider<Integer>.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

public final class FindObjectModule_ProvideLayoutResFactory implements Factory<Integer> {
  private final FindObjectModule module;

  public FindObjectModule_ProvideLayoutResFactory(FindObjectModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module's value is boxed to Integer here and, unlike the other factories, is not checked
    // for null.
    return module.provideLayoutRes();
  }

  public static Factory<Integer> create(FindObjectModule module) {
    return new FindObjectModule_ProvideLayoutResFactory(module);
  }

  /**
   * Proxies {@link FindObjectModule#provideLayoutRes()}.
   */
  public static int proxyProvideLayoutRes(FindObjectModule instance) {
    return instance.provideLayoutRes();
  }
}
