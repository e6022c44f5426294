/*
 * Builds ClassHourModel objects for Dagger. The repository manager, Gson and Application providers
 * are stored at construction and read only when get() is called, and each call produces a new
 * model. create is a static entry to the same constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassHourModel_Factory implements Factory<ClassHourModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassHourModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are resolved in ClassHourModel's constructor order. The result is never cached at
   * this level, so repeated calls give distinct models.
   */
  @Override
  public ClassHourModel get() {
    return new ClassHourModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClassHourModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassHourModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
