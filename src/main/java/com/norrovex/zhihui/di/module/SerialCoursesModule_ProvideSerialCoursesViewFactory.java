/*
 * Hands Dagger the SerialCoursesContract.View that a SerialCoursesModule instance returns, and
 * wraps that call in a null check so a missing view fails when it is injected.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SerialCoursesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerialCoursesModule_ProvideSerialCoursesViewFactory implements Factory<SerialCoursesContract.View> {
  private final SerialCoursesModule module;

  public SerialCoursesModule_ProvideSerialCoursesViewFactory(SerialCoursesModule module) {
    this.module = module;
  }

  @Override
  public SerialCoursesContract.View get() {
    // Calls the module on every get, so this class caches nothing. A null view raises a
    // NullPointerException that carries the message below.
    return Preconditions.checkNotNull(module.provideSerialCoursesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SerialCoursesContract.View> create(SerialCoursesModule module) {
    return new SerialCoursesModule_ProvideSerialCoursesViewFactory(module);
  }

  /** Proxies {@link SerialCoursesModule#provideSerialCoursesView()}. */
  public static SerialCoursesContract.View proxyProvideSerialCoursesView(SerialCoursesModule instance) {
    // Returns the module's view directly, without the null check that get applies.
    return instance.provideSerialCoursesView();
  }
}
