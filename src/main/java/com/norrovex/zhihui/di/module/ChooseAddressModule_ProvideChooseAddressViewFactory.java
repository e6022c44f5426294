/*
 * Supplies ChooseAddressContract.View by delegating each get() to the held module, which returns
 * the view it was built with. A null result is rejected.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChooseAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddressModule_ProvideChooseAddressViewFactory implements Factory<ChooseAddressContract.View> {
  private final ChooseAddressModule module;

  public ChooseAddressModule_ProvideChooseAddressViewFactory(ChooseAddressModule module) {
    this.module = module;
  }

  @Override
  public ChooseAddressContract.View get() {
    // Throws NullPointerException with this message if provideChooseAddressView returns null.
    return Preconditions.checkNotNull(module.provideChooseAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseAddressContract.View> create(ChooseAddressModule module) {
    return new ChooseAddressModule_ProvideChooseAddressViewFactory(module);
  }

  /** Proxies {@link ChooseAddressModule#provideChooseAddressView()}. */
  public static ChooseAddressContract.View proxyProvideChooseAddressView(
      ChooseAddressModule instance) {
    // Returns the module's value unchecked.
    return instance.provideChooseAddressView();
  }
}
