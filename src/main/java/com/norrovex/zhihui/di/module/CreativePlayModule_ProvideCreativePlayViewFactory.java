/*
 * Returns the View held by a CreativePlayModule, and get fails with NullPointerException when that
 * View is null. create wraps the constructor, and the static proxy calls the module without the
 * check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CreativePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreativePlayModule_ProvideCreativePlayViewFactory
    implements Factory<CreativePlayContract.View> {
  private final CreativePlayModule module;

  public CreativePlayModule_ProvideCreativePlayViewFactory(CreativePlayModule module) {
    this.module = module;
  }

  /**
   * If the module was constructed with a null View, every get fails here.
   */
  @Override
  public CreativePlayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCreativePlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreativePlayContract.View> create(CreativePlayModule module) {
    return new CreativePlayModule_ProvideCreativePlayViewFactory(module);
  }

  public static CreativePlayContract.View proxyProvideCreativePlayView(CreativePlayModule instance) {
    return instance.provideCreativePlayView();
  }
}
