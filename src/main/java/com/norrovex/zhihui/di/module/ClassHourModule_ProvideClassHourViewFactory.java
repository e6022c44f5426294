/*
 * Wraps ClassHourModule.provideClassHourView in a Factory, returning the view the module was
 * constructed with.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassHourModule_ProvideClassHourViewFactory implements Factory<ClassHourContract.View> {
  private final ClassHourModule module;

  public ClassHourModule_ProvideClassHourViewFactory(ClassHourModule module) {
    this.module = module;
  }

  @Override
  public ClassHourContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view, so get()
    // never passes null on to the injection target.
    return Preconditions.checkNotNull(module.provideClassHourView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only records the module; the view is read on each later get().
   */
  public static Factory<ClassHourContract.View> create(ClassHourModule module) {
    return new ClassHourModule_ProvideClassHourViewFactory(module);
  }

  /** Proxies {@link ClassHourModule#provideClassHourView()}. */
  public static ClassHourContract.View proxyProvideClassHourView(ClassHourModule instance) {
    return instance.provideClassHourView();
  }
}
