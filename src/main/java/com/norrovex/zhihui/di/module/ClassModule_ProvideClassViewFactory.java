/*
 * Hands out the ClassContract.View that ClassModule.provideClassView returns, asking the module
 * again on each get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassModule_ProvideClassViewFactory implements Factory<ClassContract.View> {
  private final ClassModule module;

  public ClassModule_ProvideClassViewFactory(ClassModule module) {
    this.module = module;
  }

  @Override
  public ClassContract.View get() {
    // Throws a NullPointerException with this message when the module returns a null view.
    return Preconditions.checkNotNull(module.provideClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassContract.View> create(ClassModule module) {
    return new ClassModule_ProvideClassViewFactory(module);
  }

  /** Proxies {@link ClassModule#provideClassView()}. */
  public static ClassContract.View proxyProvideClassView(ClassModule instance) {
    // Skips the null check, so a null view is returned as it is.
    return instance.provideClassView();
  }
}
