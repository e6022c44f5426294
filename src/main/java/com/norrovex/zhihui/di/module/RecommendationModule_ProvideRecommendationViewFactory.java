/*
 * Supplies RecommendationContract.View from RecommendationModule.provideRecommendationView, which
 * returns the view given to the module's constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.RecommendationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationModule_ProvideRecommendationViewFactory implements Factory<RecommendationContract.View> {
  private final RecommendationModule module;

  public RecommendationModule_ProvideRecommendationViewFactory(RecommendationModule module) {
    this.module = module;
  }

  @Override
  public RecommendationContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than returning null. Each call reads the module's field again.
    return Preconditions.checkNotNull(
        module.provideRecommendationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationContract.View> create(RecommendationModule module) {
    return new RecommendationModule_ProvideRecommendationViewFactory(module);
  }

  /** Proxies {@link RecommendationModule#provideRecommendationView()}. */
  public static RecommendationContract.View proxyProvideRecommendationView(RecommendationModule instance) {
    return instance.provideRecommendationView();
  }
}
