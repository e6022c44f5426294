/*
 * Constructs AppraiseModel objects for Dagger. The repository manager, Gson and Application
 * providers are held unresolved until get() is called, and each call builds a separate model from
 * them. create offers the same construction as a static method.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppraiseModel_Factory implements Factory<AppraiseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppraiseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in the order the AppraiseModel constructor expects. The result is not
   * cached, so every call yields a new instance.
   */
  @Override
  public AppraiseModel get() {
    return new AppraiseModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AppraiseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppraiseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
