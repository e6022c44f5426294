/*
 * Supplies ChildCourseTypeOneContract.View by asking the held module each time get() is called,
 * and fails on a null result. No provider is needed because the module method takes no arguments.
 * The static create and proxy are the alternatives for building the factory or calling the module
 * method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChildCourseTypeOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCourseTypeOneModule_ProvideChildCourseTypeOneViewFactory implements Factory<ChildCourseTypeOneContract.View> {
  private final ChildCourseTypeOneModule module;

  public ChildCourseTypeOneModule_ProvideChildCourseTypeOneViewFactory(
      ChildCourseTypeOneModule module) {
    this.module = module;
  }

  @Override
  public ChildCourseTypeOneContract.View get() {
    // Throws NullPointerException with this message whenever provideChildCourseTypeOneView returns
    // null.
    return Preconditions.checkNotNull(module.provideChildCourseTypeOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildCourseTypeOneContract.View> create(ChildCourseTypeOneModule module) {
    return new ChildCourseTypeOneModule_ProvideChildCourseTypeOneViewFactory(module);
  }

  /** Proxies {@link ChildCourseTypeOneModule#provideChildCourseTypeOneView()}. */
  public static ChildCourseTypeOneContract.View proxyProvideChildCourseTypeOneView(
      ChildCourseTypeOneModule instance) {
    // Returns the module's value unchecked, so a null view passes through here.
    return instance.provideChildCourseTypeOneView();
  }
}
