/*
 * Provides the StuPPTContract.View stored in a StuPPTModule. It calls the module on every get and
 * throws a NullPointerException if the module yields null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StuPPTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuPPTModule_ProvideStuPPTViewFactory implements Factory<StuPPTContract.View> {
  private final StuPPTModule module;

  public StuPPTModule_ProvideStuPPTViewFactory(StuPPTModule module) {
    this.module = module;
  }

  @Override
  public StuPPTContract.View get() {
    // Null arises only if the module was built with a null view, since its provide method returns
    // that field.
    return Preconditions.checkNotNull(module.provideStuPPTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StuPPTContract.View> create(StuPPTModule module) {
    return new StuPPTModule_ProvideStuPPTViewFactory(module);
  }

  /** Proxies {@link StuPPTModule#provideStuPPTView()}. */
  public static StuPPTContract.View proxyProvideStuPPTView(StuPPTModule instance) {
    // Returns the view without checking for null.
    return instance.provideStuPPTView();
  }
}
