/*
 * Exposes the PointPlayerPptContract.View held by a PointPlayerPptModule as an injectable value.
 * get() checks for null, and the static proxy reads the module unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointPlayerPptModule_ProvidePointPlayerPptViewFactory implements Factory<PointPlayerPptContract.View> {
  private final PointPlayerPptModule module;

  public PointPlayerPptModule_ProvidePointPlayerPptViewFactory(PointPlayerPptModule module) {
    this.module = module;
  }

  @Override
  public PointPlayerPptContract.View get() {
    // Throws NullPointerException with the message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(module.providePointPlayerPptView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayerPptContract.View> create(PointPlayerPptModule module) {
    return new PointPlayerPptModule_ProvidePointPlayerPptViewFactory(module);
  }

  /**
   * Proxies {@link PointPlayerPptModule#providePointPlayerPptView()}.
   */
  public static PointPlayerPptContract.View proxyProvidePointPlayerPptView(
      PointPlayerPptModule instance) {
    return instance.providePointPlayerPptView();
  }
}
