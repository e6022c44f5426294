/*
 * Provides the SettingContract.View returned by a SettingModule. It calls the module on each get
 * and turns a null result into a NullPointerException.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // The message states the rule being enforced: the provide method is not marked nullable, so
    // null is refused here.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link SettingModule#provideSettingView()}. */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    // Returns whatever the module gives, null included.
    return instance.provideSettingView();
  }
}
