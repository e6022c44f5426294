/*
 * Supplies the SeriesLessonsDetailsContract.View binding by returning the view held by
 * SeriesLessonsDetailsModule. get throws NullPointerException when that view is null, so a missing
 * view stops injection. create wraps a module.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesLessonsDetailsModule_ProvideSeriesLessonsDetailsViewFactory implements Factory<SeriesLessonsDetailsContract.View> {
  private final SeriesLessonsDetailsModule module;

  public SeriesLessonsDetailsModule_ProvideSeriesLessonsDetailsViewFactory(SeriesLessonsDetailsModule module) {
    this.module = module;
  }

  @Override
  public SeriesLessonsDetailsContract.View get() {
    return Preconditions.checkNotNull(module.provideSeriesLessonsDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesLessonsDetailsContract.View> create(SeriesLessonsDetailsModule module) {
    return new SeriesLessonsDetailsModule_ProvideSeriesLessonsDetailsViewFactory(module);
  }

  /** Proxies {@link SeriesLessonsDetailsModule#provideSeriesLessonsDetailsView()}. */
  public static SeriesLessonsDetailsContract.View proxyProvideSeriesLessonsDetailsView(SeriesLessonsDetailsModule instance) {
    // No null check here: the module's view, even if null, is returned directly.
    return instance.provideSeriesLessonsDetailsView();
  }
}
