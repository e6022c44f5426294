/*
 * Supplies SeriesLessonsDetailsModel through constructor injection only. get() asks each of the
 * three providers for a value and passes the values straight to the constructor, building a new
 * model on every call. create just wraps the providers. No member injection step follows, because
 * the model has no injected fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesLessonsDetailsModel_Factory implements Factory<SeriesLessonsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeriesLessonsDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeriesLessonsDetailsModel get() {
    // The argument order must match the constructor: repository manager, Gson, Application.
    return new SeriesLessonsDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SeriesLessonsDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SeriesLessonsDetailsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
