/*
 * Supplies ChildCourseTypeTwoContract.View by asking the held module on each get() and failing on
 * null. Because provideChildCourseTypeTwoView returns the view stored in the module, every call
 * yields that one instance.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChildCourseTypeTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCourseTypeTwoModule_ProvideChildCourseTypeTwoViewFactory implements Factory<ChildCourseTypeTwoContract.View> {
  private final ChildCourseTypeTwoModule module;

  public ChildCourseTypeTwoModule_ProvideChildCourseTypeTwoViewFactory(
      ChildCourseTypeTwoModule module) {
    this.module = module;
  }

  @Override
  public ChildCourseTypeTwoContract.View get() {
    // A null view from the module raises NullPointerException with this message here, at injection
    // time.
    return Preconditions.checkNotNull(module.provideChildCourseTypeTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildCourseTypeTwoContract.View> create(ChildCourseTypeTwoModule module) {
    return new ChildCourseTypeTwoModule_ProvideChildCourseTypeTwoViewFactory(module);
  }

  /** Proxies {@link ChildCourseTypeTwoModule#provideChildCourseTypeTwoView()}. */
  public static ChildCourseTypeTwoContract.View proxyProvideChildCourseTypeTwoView(
      ChildCourseTypeTwoModule instance) {
    // Passes the module's result through without any null check.
    return instance.provideChildCourseTypeTwoView();
  }
}
