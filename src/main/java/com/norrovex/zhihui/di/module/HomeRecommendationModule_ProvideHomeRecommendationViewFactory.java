/*
 * Dagger factory that returns the HomeRecommendationContract view held by the module. The
 * constructor and create() both just wrap the module, and get() reads the view back out on each
 * call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HomeRecommendationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeRecommendationModule_ProvideHomeRecommendationViewFactory
    implements Factory<HomeRecommendationContract.View> {
  private final HomeRecommendationModule module;

  public HomeRecommendationModule_ProvideHomeRecommendationViewFactory(
      HomeRecommendationModule module) {
    this.module = module;
  }

  @Override
  public HomeRecommendationContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException rather than
    // handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideHomeRecommendationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRecommendationContract.View> create(HomeRecommendationModule module) {
    return new HomeRecommendationModule_ProvideHomeRecommendationViewFactory(module);
  }

  public static HomeRecommendationContract.View proxyProvideHomeRecommendationView(
      HomeRecommendationModule instance) {
    return instance.provideHomeRecommendationView();
  }
}
