/*
 * Factory that returns the NetSearchClassContract.View stored in a NetSearchClassModule through
 * provideNetSearchClassView and throws rather than returning null. create() builds it, and the
 * proxy returns the View without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.NetSearchClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetSearchClassModule_ProvideNetSearchClassViewFactory implements Factory<NetSearchClassContract.View> {
  private final NetSearchClassModule module;

  public NetSearchClassModule_ProvideNetSearchClassViewFactory(NetSearchClassModule module) {  
    this.module = module;
  }

  @Override
  public NetSearchClassContract.View get() {  
    // The module hands back the field set in its constructor, so every get() returns that one
    // View, and a null View fails on each call.
    return Preconditions.checkNotNull(
        module.provideNetSearchClassView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetSearchClassContract.View> create(NetSearchClassModule module) {  
    return new NetSearchClassModule_ProvideNetSearchClassViewFactory(module);
  }

  /** Proxies {@link NetSearchClassModule#provideNetSearchClassView()}. */
  public static NetSearchClassContract.View proxyProvideNetSearchClassView(NetSearchClassModule instance) {
    return instance.provideNetSearchClassView();
  }
}
