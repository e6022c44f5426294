/*
 * Returns the CodeLoginContract.View that CodeLoginModule stored at construction, going through
 * provideCodeLoginView on each get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CodeLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeLoginModule_ProvideCodeLoginViewFactory
    implements Factory<CodeLoginContract.View> {
  private final CodeLoginModule module;

  public CodeLoginModule_ProvideCodeLoginViewFactory(CodeLoginModule module) {
    this.module = module;
  }

  @Override
  public CodeLoginContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.provideCodeLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeLoginContract.View> create(CodeLoginModule module) {
    return new CodeLoginModule_ProvideCodeLoginViewFactory(module);
  }

  /** Proxies {@link CodeLoginModule#provideCodeLoginView()}. */
  public static CodeLoginContract.View proxyProvideCodeLoginView(CodeLoginModule instance) {
    // Reads the module's view with no null check.
    return instance.provideCodeLoginView();
  }
}
