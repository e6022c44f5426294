/*
 * Exposes the PayContract.View held by a PayModule as an injectable value. get() checks for null,
 * and the static proxy does not.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayModule_ProvidePayViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvidePayViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view, so the gap
    // shows at injection time.
    return Preconditions.checkNotNull(module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayModule_ProvidePayViewFactory(module);
  }

  /**
   * Proxies {@link PayModule#providePayView()}.
   */
  public static PayContract.View proxyProvidePayView(PayModule instance) {
    return instance.providePayView();
  }
}
