/*
 * Hands Dagger the GeneralizeContract.View stored in GeneralizeModule. provideGeneralizeView takes
 * no arguments, so this factory holds no providers. proxyProvideGeneralizeView reads the view
 * without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.GeneralizeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralizeModule_ProvideGeneralizeViewFactory implements Factory<GeneralizeContract.View> {
  private final GeneralizeModule module;

  public GeneralizeModule_ProvideGeneralizeViewFactory(GeneralizeModule module) {
    this.module = module;
  }

  @Override
  public GeneralizeContract.View get() {
    // A null view from the module becomes a NullPointerException with the message below, raised at
    // injection time.
    return Preconditions.checkNotNull(module.provideGeneralizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralizeContract.View> create(GeneralizeModule module) {
    return new GeneralizeModule_ProvideGeneralizeViewFactory(module);
  }

  /**
   * Proxies {@link GeneralizeModule#provideGeneralizeView()}.
   */
  public static GeneralizeContract.View proxyProvideGeneralizeView(GeneralizeModule instance) {
    return instance.provideGeneralizeView();
  }
}
