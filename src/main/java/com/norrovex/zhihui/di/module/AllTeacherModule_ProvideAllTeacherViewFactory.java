/*
 * Supplies the AllTeacherContract.View binding from the view stored in AllTeacherModule, and
 * throws NullPointerException if that view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AllTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTeacherModule_ProvideAllTeacherViewFactory
    implements Factory<AllTeacherContract.View> {
  private final AllTeacherModule module;

  public AllTeacherModule_ProvideAllTeacherViewFactory(AllTeacherModule module) {
    this.module = module;
  }

  @Override
  public AllTeacherContract.View get() {
    // The module returns its constructor argument, so every call gives the same object.
    return Preconditions.checkNotNull(
        module.provideAllTeacherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllTeacherContract.View> create(AllTeacherModule module) {
    return new AllTeacherModule_ProvideAllTeacherViewFactory(module);
  }

  /** Proxies {@link AllTeacherModule#provideAllTeacherView()}. */
  public static AllTeacherContract.View proxyProvideAllTeacherView(AllTeacherModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideAllTeacherView();
  }
}
