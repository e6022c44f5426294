/*
 * Exposes the view held by SeriesLessonsModule to the Dagger graph as a Factory. Whenever a
 * SeriesLessonsContract.View is needed, get() asks the module for it.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesLessonsModule_ProvideSeriesLessonsViewFactory implements Factory<SeriesLessonsContract.View> {
  private final SeriesLessonsModule module;

  public SeriesLessonsModule_ProvideSeriesLessonsViewFactory(SeriesLessonsModule module) {
    this.module = module;
  }

  @Override
  public SeriesLessonsContract.View get() {
    // The module is called on every request. A null result throws at this point, so it is never
    // passed to a dependent, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideSeriesLessonsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds one factory bound to the given module. All later get() calls read from that module
   * instance.
   */
  public static Factory<SeriesLessonsContract.View> create(SeriesLessonsModule module) {
    return new SeriesLessonsModule_ProvideSeriesLessonsViewFactory(module);
  }

  /** Proxies {@link SeriesLessonsModule#provideSeriesLessonsView()}. */
  public static SeriesLessonsContract.View proxyProvideSeriesLessonsView(SeriesLessonsModule instance) {
    // This calls the module method directly and skips the null check that get() adds.
    return instance.provideSeriesLessonsView();
  }
}
