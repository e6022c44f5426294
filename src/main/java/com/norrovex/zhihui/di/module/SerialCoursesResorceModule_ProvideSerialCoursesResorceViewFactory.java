/*
 * Exposes the view stored in a SerialCoursesResorceModule to Dagger as
 * SerialCoursesResorceContract.View. Each get reads the module afresh and throws a
 * NullPointerException with the given message if the module was built with a null view.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerialCoursesResorceModule_ProvideSerialCoursesResorceViewFactory implements Factory<SerialCoursesResorceContract.View> {
  private final SerialCoursesResorceModule module;

  public SerialCoursesResorceModule_ProvideSerialCoursesResorceViewFactory(
      SerialCoursesResorceModule module) {
    this.module = module;
  }

  @Override
  public SerialCoursesResorceContract.View get() {
    // The module's provide method returns its constructor argument, so a null here means the
    // module was constructed with a null view.
    return Preconditions.checkNotNull(module.provideSerialCoursesResorceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SerialCoursesResorceContract.View> create(
      SerialCoursesResorceModule module) {
    return new SerialCoursesResorceModule_ProvideSerialCoursesResorceViewFactory(module);
  }

  /** Proxies {@link SerialCoursesResorceModule#provideSerialCoursesResorceView()}. */
  public static SerialCoursesResorceContract.View proxyProvideSerialCoursesResorceView(
      SerialCoursesResorceModule instance) {
    // Does the same lookup without the null check, so a null view passes straight through.
    return instance.provideSerialCoursesResorceView();
  }
}
