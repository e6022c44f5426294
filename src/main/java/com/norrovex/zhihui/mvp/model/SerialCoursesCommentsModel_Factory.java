/*
 * Produces SerialCoursesCommentsModel instances. get asks each of the three providers for its
 * value and passes the repository manager, Gson and Application to the model's constructor,
 * returning a new object on every call. No field-injection step is needed because the constructor
 * takes all three. create is the static form used to wire the factory into a component.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialCoursesCommentsModel_Factory implements Factory<SerialCoursesCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SerialCoursesCommentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SerialCoursesCommentsModel get() {
    // Provider values are fetched when get runs, not when the factory is built.
    return new SerialCoursesCommentsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SerialCoursesCommentsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SerialCoursesCommentsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
