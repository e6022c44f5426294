/*
 * Supplies SerialCoursesCommentsContract.View by calling
 * SerialCoursesCommentsModule.provideSerialCoursesCommentsView, which returns the view the module
 * was constructed with.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerialCoursesCommentsModule_ProvideSerialCoursesCommentsViewFactory implements Factory<SerialCoursesCommentsContract.View> {
  private final SerialCoursesCommentsModule module;

  public SerialCoursesCommentsModule_ProvideSerialCoursesCommentsViewFactory(
      SerialCoursesCommentsModule module) {
    this.module = module;
  }

  @Override
  public SerialCoursesCommentsContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below. Otherwise the same view object comes back on every call, since the module only
    // returns its field.
    return Preconditions.checkNotNull(
        module.provideSerialCoursesCommentsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SerialCoursesCommentsContract.View> create(
      SerialCoursesCommentsModule module) {
    return new SerialCoursesCommentsModule_ProvideSerialCoursesCommentsViewFactory(module);
  }

  /** Proxies {@link SerialCoursesCommentsModule#provideSerialCoursesCommentsView()}. */
  public static SerialCoursesCommentsContract.View proxyProvideSerialCoursesCommentsView(
      SerialCoursesCommentsModule instance) {
    return instance.provideSerialCoursesCommentsView();
  }
}
