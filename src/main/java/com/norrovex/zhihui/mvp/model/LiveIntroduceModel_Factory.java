/*
 * Dagger factory that builds LiveIntroduceModel by pure constructor injection. All three
 * dependencies go straight into the constructor, so no members injector is needed, unlike the
 * HotSpotModel factory. Providers are stored once and read on every get().
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveIntroduceModel_Factory implements Factory<LiveIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveIntroduceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveIntroduceModel get() {
    // This factory itself caches nothing, so each call creates a new model.
    return new LiveIntroduceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the generic Factory type.
   */
  public static Factory<LiveIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveIntroduceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
