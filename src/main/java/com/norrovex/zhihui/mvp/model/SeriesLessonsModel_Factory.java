/*
 * Supplies SeriesLessonsModel by constructor injection. get() draws one value from each provider
 * and builds a new model on every call. The static create method only wraps the providers in a
 * factory. Nothing is injected after construction, because all dependencies go through the
 * constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesLessonsModel_Factory implements Factory<SeriesLessonsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeriesLessonsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeriesLessonsModel get() {
    // The provider values must follow the constructor's order: repository manager, Gson,
    // Application.
    return new SeriesLessonsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SeriesLessonsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SeriesLessonsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
