/*
 * Dagger factory that creates MoneyTopUpModel objects, passing the current values of the
 * repository manager, Gson and Application providers to the constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyTopUpModel_Factory implements Factory<MoneyTopUpModel> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoneyTopUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoneyTopUpModel get() {
    // Each call builds a new model, since this class caches nothing.
    return new MoneyTopUpModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MoneyTopUpModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static counterpart of the constructor.
    return new MoneyTopUpModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
