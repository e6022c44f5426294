/*
 * Dagger factory that hands out the HooklCoursesContract view stored in the module, checking it
 * for null on every get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HooklCoursesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HooklCoursesModule_ProvideHooklCoursesViewFactory
    implements Factory<HooklCoursesContract.View> {
  private final HooklCoursesModule module;

  public HooklCoursesModule_ProvideHooklCoursesViewFactory(HooklCoursesModule module) {
    this.module = module;
  }

  @Override
  public HooklCoursesContract.View get() {
    // The same view object comes back on every call, since the module only returns its field. A
    // null field throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideHooklCoursesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HooklCoursesContract.View> create(HooklCoursesModule module) {
    return new HooklCoursesModule_ProvideHooklCoursesViewFactory(module);
  }

  public static HooklCoursesContract.View proxyProvideHooklCoursesView(HooklCoursesModule instance) {
    return instance.provideHooklCoursesView();
  }
}
