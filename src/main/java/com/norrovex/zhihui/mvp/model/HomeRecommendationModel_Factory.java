/*
 * Dagger factory for HomeRecommendationModel. It stores providers for the repository manager, Gson
 * and the Application, and each get() builds a model from one value of each, passed in the
 * constructor's order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRecommendationModel_Factory implements Factory<HomeRecommendationModel> {
  // Only the providers are held, so their values are resolved again on every get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeRecommendationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeRecommendationModel get() {
    // Each call builds a separate instance; reordering the constructor's parameters would require
    // the same change here.
    return new HomeRecommendationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static creator that keeps the providers for later use without calling any of them.
  public static Factory<HomeRecommendationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeRecommendationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
