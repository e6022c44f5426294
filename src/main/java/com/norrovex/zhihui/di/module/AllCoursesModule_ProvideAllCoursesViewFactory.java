/*
 * Supplies the AllCoursesContract.View binding by returning the view stored in AllCoursesModule,
 * and throws NullPointerException if that stored view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AllCoursesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCoursesModule_ProvideAllCoursesViewFactory
    implements Factory<AllCoursesContract.View> {
  private final AllCoursesModule module;

  public AllCoursesModule_ProvideAllCoursesViewFactory(AllCoursesModule module) {
    this.module = module;
  }

  @Override
  public AllCoursesContract.View get() {
    // The view is fixed when the module is built, so repeated calls return one object.
    return Preconditions.checkNotNull(
        module.provideAllCoursesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCoursesContract.View> create(AllCoursesModule module) {
    return new AllCoursesModule_ProvideAllCoursesViewFactory(module);
  }

  /** Proxies {@link AllCoursesModule#provideAllCoursesView()}. */
  public static AllCoursesContract.View proxyProvideAllCoursesView(AllCoursesModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideAllCoursesView();
  }
}
