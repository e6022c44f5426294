/*
 * Dagger Factory that creates CourseDetailClassHourModel from three stored providers. Each get()
 * pulls the repository manager, Gson and Application once and hands them to the model's
 * constructor in that order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailClassHourModel_Factory implements Factory<CourseDetailClassHourModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseDetailClassHourModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseDetailClassHourModel get() {
    // A fresh model is built on every call because this factory keeps no instance. If an earlier
    // provider throws, the later providers are not called.
    return new CourseDetailClassHourModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static Factory<CourseDetailClassHourModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetailClassHourModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
