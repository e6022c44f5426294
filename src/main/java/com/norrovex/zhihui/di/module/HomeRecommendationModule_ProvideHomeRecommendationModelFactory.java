/*
 * Dagger factory for the HomeRecommendationContract model. It keeps the module and a provider of
 * the concrete model. Every get() fetches a model from that provider, passes it through the
 * module's provide method and checks that the result is not null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.HomeRecommendationContract;
import com.norrovex.zhihui.mvp.model.HomeRecommendationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRecommendationModule_ProvideHomeRecommendationModelFactory
    implements Factory<HomeRecommendationContract.Model> {
  private final HomeRecommendationModule module;

  private final Provider<HomeRecommendationModel> modelProvider;

  public HomeRecommendationModule_ProvideHomeRecommendationModelFactory(
      HomeRecommendationModule module, Provider<HomeRecommendationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeRecommendationContract.Model get() {
    // The null check turns a null model into an immediate NullPointerException with this message
    // instead of a later failure in the presenter.
    return Preconditions.checkNotNull(
        module.provideHomeRecommendationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRecommendationContract.Model> create(
      HomeRecommendationModule module, Provider<HomeRecommendationModel> modelProvider) {
    return new HomeRecommendationModule_ProvideHomeRecommendationModelFactory(
        module, modelProvider);
  }

  /**
   * Static entry point that runs the module method on a model already in hand, with no provider
   * lookup and no null check.
   */
  public static HomeRecommendationContract.Model proxyProvideHomeRecommendationModel(
      HomeRecommendationModule instance, HomeRecommendationModel model) {
    return instance.provideHomeRecommendationModel(model);
  }
}
