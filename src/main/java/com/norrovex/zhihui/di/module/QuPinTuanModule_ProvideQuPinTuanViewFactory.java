/*
 * Exposes the QuPinTuanContract.View stored in a QuPinTuanModule as an injectable value. get()
 * rejects null, and the static proxy does not.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuPinTuanModule_ProvideQuPinTuanViewFactory implements Factory<QuPinTuanContract.View> {
  private final QuPinTuanModule module;

  public QuPinTuanModule_ProvideQuPinTuanViewFactory(QuPinTuanModule module) {
    this.module = module;
  }

  @Override
  public QuPinTuanContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the message instead
    // of returning null.
    return Preconditions.checkNotNull(module.provideQuPinTuanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuPinTuanContract.View> create(QuPinTuanModule module) {
    return new QuPinTuanModule_ProvideQuPinTuanViewFactory(module);
  }

  /**
   * Proxies {@link QuPinTuanModule#provideQuPinTuanView()}.
   */
  public static QuPinTuanContract.View proxyProvideQuPinTuanView(QuPinTuanModule instance) {
    return instance.provideQuPinTuanView();
  }
}
