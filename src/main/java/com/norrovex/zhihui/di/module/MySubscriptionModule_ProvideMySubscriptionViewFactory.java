/*
 * Factory that returns the MySubscriptionContract.View a MySubscriptionModule was built with, via
 * provideMySubscriptionView, and throws instead of returning null. create() builds it, and the
 * proxy reads the View with no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySubscriptionModule_ProvideMySubscriptionViewFactory implements Factory<MySubscriptionContract.View> {
  private final MySubscriptionModule module;

  public MySubscriptionModule_ProvideMySubscriptionViewFactory(MySubscriptionModule module) {  
    this.module = module;
  }

  @Override
  public MySubscriptionContract.View get() {  
    // Because the module returns its stored field, every call yields the same View object, and a
    // module built with a null View fails on each call.
    return Preconditions.checkNotNull(
        module.provideMySubscriptionView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySubscriptionContract.View> create(MySubscriptionModule module) {  
    return new MySubscriptionModule_ProvideMySubscriptionViewFactory(module);
  }

  /** Proxies {@link MySubscriptionModule#provideMySubscriptionView()}. */
  public static MySubscriptionContract.View proxyProvideMySubscriptionView(MySubscriptionModule instance) {
    return instance.provideMySubscriptionView();
  }
}
