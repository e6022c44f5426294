/*
 * Supplies the layout resource id from FindLiveHomeModule.provideLayoutRes as a boxed Integer, for
 * consumers such as the adapter factory.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;

public final class FindLiveHomeModule_ProvideLayoutResFactory implements Factory<Integer> {
  private final FindLiveHomeModule module;

  public FindLiveHomeModule_ProvideLayoutResFactory(FindLiveHomeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check is needed: the int result is autoboxed and can never be null.
    return module.provideLayoutRes();
  }

  public static Factory<Integer> create(FindLiveHomeModule module) {
    return new FindLiveHomeModule_ProvideLayoutResFactory(module);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideLayoutRes()}.
   */
  public static int proxyProvideLayoutRes(FindLiveHomeModule instance) {
    return instance.provideLayoutRes();
  }
}
