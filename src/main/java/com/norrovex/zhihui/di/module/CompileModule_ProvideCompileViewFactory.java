/*
 * Hands out the CompileContract.View held by a CompileModule, checking it for null on every get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CompileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompileModule_ProvideCompileViewFactory implements Factory<CompileContract.View> {
  private final CompileModule module;

  public CompileModule_ProvideCompileViewFactory(CompileModule module) {
    this.module = module;
  }

  @Override
  public CompileContract.View get() {
    // Reads the module's stored view on each call, so the result is the instance given to the
    // CompileModule constructor; a null one raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideCompileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompileContract.View> create(CompileModule module) {
    return new CompileModule_ProvideCompileViewFactory(module);
  }

  /** Proxies {@link CompileModule#provideCompileView()}. */
  public static CompileContract.View proxyProvideCompileView(CompileModule instance) {
    return instance.provideCompileView();
  }
}
