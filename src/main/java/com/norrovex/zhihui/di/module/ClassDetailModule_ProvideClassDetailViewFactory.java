/*
 * Hands out the ClassDetailContract.View held by a ClassDetailModule, asking the module on each
 * get() and refusing a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassDetailModule_ProvideClassDetailViewFactory implements Factory<ClassDetailContract.View> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideClassDetailViewFactory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public ClassDetailContract.View get() {
    // Throws a NullPointerException with this message if the module returns null, so injection
    // fails at this point rather than later.
    return Preconditions.checkNotNull(module.provideClassDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailContract.View> create(ClassDetailModule module) {
    return new ClassDetailModule_ProvideClassDetailViewFactory(module);
  }

  /** Proxies {@link ClassDetailModule#provideClassDetailView()}. */
  public static ClassDetailContract.View proxyProvideClassDetailView(ClassDetailModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideClassDetailView();
  }
}
