/*
 * Supplies MiniLiveIntroContract.View from the module's provideMiniLiveIntroView, which returns
 * the view the module was built with. The get() method adds a null check, create() wraps a module,
 * and the proxy calls straight through.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLiveIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiniLiveIntroModule_ProvideMiniLiveIntroViewFactory implements Factory<MiniLiveIntroContract.View> {
  private final MiniLiveIntroModule module;

  public MiniLiveIntroModule_ProvideMiniLiveIntroViewFactory(MiniLiveIntroModule module) {
    this.module = module;
  }

  @Override
  public MiniLiveIntroContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
      module.provideMiniLiveIntroView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLiveIntroContract.View> create(MiniLiveIntroModule module) {
    return new MiniLiveIntroModule_ProvideMiniLiveIntroViewFactory(module);
  }

  /**
   * Proxies {@link MiniLiveIntroModule#provideMiniLiveIntroView()}.
   */
  public static MiniLiveIntroContract.View proxyProvideMiniLiveIntroView(MiniLiveIntroModule instance) {
    return instance.provideMiniLiveIntroView();
  }
}
