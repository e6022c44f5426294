/*
 * Supplies RecommendationModel objects to Dagger. get reads the repository manager, Gson and
 * Application from their providers and passes all three to the model's constructor, building a new
 * instance on every call. Because the model takes everything through its constructor, no
 * members-injector step follows construction. create returns a factory over the same three
 * providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationModel_Factory implements Factory<RecommendationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendationModel get() {
    // Arguments follow the constructor's order; the three types differ, so a swapped provider
    // would not compile.
    return new RecommendationModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<RecommendationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
