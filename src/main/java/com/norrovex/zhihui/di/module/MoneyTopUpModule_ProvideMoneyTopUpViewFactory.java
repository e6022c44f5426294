/*
 * Factory that returns the MoneyTopUpContract.View stored in a MoneyTopUpModule via
 * provideMoneyTopUpView and refuses null. create() builds it, and the proxy returns the module's
 * View unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyTopUpModule_ProvideMoneyTopUpViewFactory implements Factory<MoneyTopUpContract.View> {
  private final MoneyTopUpModule module;

  public MoneyTopUpModule_ProvideMoneyTopUpViewFactory(MoneyTopUpModule module) {  
    this.module = module;
  }

  @Override
  public MoneyTopUpContract.View get() {  
    // The View is the one object passed to the module's constructor, so every get() returns that
    // same instance, or throws if it was null.
    return Preconditions.checkNotNull(
        module.provideMoneyTopUpView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyTopUpContract.View> create(MoneyTopUpModule module) {  
    return new MoneyTopUpModule_ProvideMoneyTopUpViewFactory(module);
  }

  /** Proxies {@link MoneyTopUpModule#provideMoneyTopUpView()}. */
  public static MoneyTopUpContract.View proxyProvideMoneyTopUpView(MoneyTopUpModule instance) {
    return instance.provideMoneyTopUpView();
  }
}
