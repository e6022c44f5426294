/*
 * Supplies the SeriesCoursesContract.View binding by returning the view that SeriesCoursesModule
 * stored at construction. get throws NullPointerException if that view is null, so the failure
 * surfaces at injection.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCoursesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCoursesModule_ProvideSeriesCoursesViewFactory implements Factory<SeriesCoursesContract.View> {
  private final SeriesCoursesModule module;

  public SeriesCoursesModule_ProvideSeriesCoursesViewFactory(SeriesCoursesModule module) {
    this.module = module;
  }

  @Override
  public SeriesCoursesContract.View get() {
    return Preconditions.checkNotNull(module.provideSeriesCoursesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCoursesContract.View> create(SeriesCoursesModule module) {
    return new SeriesCoursesModule_ProvideSeriesCoursesViewFactory(module);
  }

  /** Proxies {@link SeriesCoursesModule#provideSeriesCoursesView()}. */
  public static SeriesCoursesContract.View proxyProvideSeriesCoursesView(SeriesCoursesModule instance) {
    // Unlike get, this returns the module's view without a null check.
    return instance.provideSeriesCoursesView();
  }
}
