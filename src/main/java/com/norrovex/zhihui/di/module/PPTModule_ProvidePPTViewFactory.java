/*
 * Exposes the view stored in a PPTModule as the PPTContract.View binding, null-checked through
 * get() and unchecked through the static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PPTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PPTModule_ProvidePPTViewFactory implements Factory<PPTContract.View> {
  private final PPTModule module;

  public PPTModule_ProvidePPTViewFactory(PPTModule module) {
    this.module = module;
  }

  @Override
  public PPTContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.providePPTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PPTContract.View> create(PPTModule module) {
    return new PPTModule_ProvidePPTViewFactory(module);
  }

  public static PPTContract.View proxyProvidePPTView(PPTModule instance) {
    return instance.providePPTView();
  }
}
