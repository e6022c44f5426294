/*
 * Supplies SeriesCourseDetailContract.View through
 * SeriesCourseDetailModule.provideSeriesCourseDetailView, which returns the view the module was
 * constructed with.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCourseDetailModule_ProvideSeriesCourseDetailViewFactory implements Factory<SeriesCourseDetailContract.View> {
  private final SeriesCourseDetailModule module;

  public SeriesCourseDetailModule_ProvideSeriesCourseDetailViewFactory(
      SeriesCourseDetailModule module) {
    this.module = module;
  }

  @Override
  public SeriesCourseDetailContract.View get() {
    // Every call reads the module again and keeps nothing. When the module holds a null view, this
    // throws a NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideSeriesCourseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCourseDetailContract.View> create(
      SeriesCourseDetailModule module) {
    return new SeriesCourseDetailModule_ProvideSeriesCourseDetailViewFactory(module);
  }

  /** Proxies {@link SeriesCourseDetailModule#provideSeriesCourseDetailView()}. */
  public static SeriesCourseDetailContract.View proxyProvideSeriesCourseDetailView(
      SeriesCourseDetailModule instance) {
    return instance.provideSeriesCourseDetailView();
  }
}
