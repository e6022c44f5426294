/*
 * Supplies CircleDetailsModel instances to Dagger. The three providers are held unresolved and
 * read only inside get(), so every call constructs a new model from their current values. create
 * builds the factory through the same constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailsModel_Factory implements Factory<CircleDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments follow the constructor order: repository manager, Gson, Application. There is no
   * caching, so each call returns a fresh model.
   */
  @Override
  public CircleDetailsModel get() {
    return new CircleDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CircleDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
