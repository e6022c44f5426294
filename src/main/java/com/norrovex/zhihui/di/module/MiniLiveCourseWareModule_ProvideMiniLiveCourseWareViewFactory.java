/*
 * Supplies MiniLiveCourseWareContract.View by asking the module's provideMiniLiveCourseWareView on
 * each get() and refusing a null answer. The create() method and the static proxy are the other
 * entry points.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLiveCourseWareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiniLiveCourseWareModule_ProvideMiniLiveCourseWareViewFactory implements Factory<MiniLiveCourseWareContract.View> {
  /**
   * This is the factory's only state; the view itself comes from the module, which holds the
   * instance it was constructed with.
   */
  private final MiniLiveCourseWareModule module;

  public MiniLiveCourseWareModule_ProvideMiniLiveCourseWareViewFactory(
      MiniLiveCourseWareModule module) {
    this.module = module;
  }

  @Override
  public MiniLiveCourseWareContract.View get() {
    return Preconditions.checkNotNull(
      module.provideMiniLiveCourseWareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLiveCourseWareContract.View> create(MiniLiveCourseWareModule module) {
    return new MiniLiveCourseWareModule_ProvideMiniLiveCourseWareViewFactory(module);
  }

  /**
   * Proxies {@link MiniLiveCourseWareModule#provideMiniLiveCourseWareView()}.
   */
  public static MiniLiveCourseWareContract.View proxyProvideMiniLiveCourseWareView(
      MiniLiveCourseWareModule instance) {
    // Returns the module's view directly, so a null reaches the caller here, whereas get() would
    // throw.
    return instance.provideMiniLiveCourseWareView();
  }
}
