/*
 * Supplies the SeriesCourseContract.View binding by returning the view that SeriesCourseModule
 * captured in its constructor. get rejects null with NullPointerException, so a module built with
 * a null view fails here.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCourseModule_ProvideSeriesCourseViewFactory implements Factory<SeriesCourseContract.View> {
  private final SeriesCourseModule module;

  public SeriesCourseModule_ProvideSeriesCourseViewFactory(SeriesCourseModule module) {
    this.module = module;
  }

  @Override
  public SeriesCourseContract.View get() {
    return Preconditions.checkNotNull(module.provideSeriesCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCourseContract.View> create(SeriesCourseModule module) {
    return new SeriesCourseModule_ProvideSeriesCourseViewFactory(module);
  }

  /** Proxies {@link SeriesCourseModule#provideSeriesCourseView()}. */
  public static SeriesCourseContract.View proxyProvideSeriesCourseView(SeriesCourseModule instance) {
    // Skips the null check that get performs, returning the module's view as is.
    return instance.provideSeriesCourseView();
  }
}
