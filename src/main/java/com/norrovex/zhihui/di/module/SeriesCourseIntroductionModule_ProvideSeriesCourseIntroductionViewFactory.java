/*
 * Supplies the SeriesCourseIntroductionContract.View binding by asking the module for its view on
 * each get. A null result throws NullPointerException with the given message, so injection stops
 * at once instead of handing out a missing view. create wraps a module, and the static proxy calls
 * the same module method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SeriesCourseIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCourseIntroductionModule_ProvideSeriesCourseIntroductionViewFactory implements Factory<SeriesCourseIntroductionContract.View> {
  private final SeriesCourseIntroductionModule module;

  public SeriesCourseIntroductionModule_ProvideSeriesCourseIntroductionViewFactory(SeriesCourseIntroductionModule module) {
    this.module = module;
  }

  @Override
  public SeriesCourseIntroductionContract.View get() {
    return Preconditions.checkNotNull(module.provideSeriesCourseIntroductionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesCourseIntroductionContract.View> create(SeriesCourseIntroductionModule module) {
    return new SeriesCourseIntroductionModule_ProvideSeriesCourseIntroductionViewFactory(module);
  }

  /** Proxies {@link SeriesCourseIntroductionModule#provideSeriesCourseIntroductionView()}. */
  public static SeriesCourseIntroductionContract.View proxyProvideSeriesCourseIntroductionView(SeriesCourseIntroductionModule instance) {
    // No null check is applied here, so whatever the module returns, null included, reaches the
    // caller.
    return instance.provideSeriesCourseIntroductionView();
  }
}
