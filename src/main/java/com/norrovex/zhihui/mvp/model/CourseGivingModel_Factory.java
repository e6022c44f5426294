/*
 * Dagger Factory for CourseGivingModel. It keeps three providers and, on every get(), builds a new
 * model from one value of each: repository manager, Gson, Application.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseGivingModel_Factory implements Factory<CourseGivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseGivingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseGivingModel get() {
    // Returns a new instance on each call. The providers are read left to right, matching the
    // constructor's parameter order.
    return new CourseGivingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers unchanged. They are first used when get() is called.
   */
  public static Factory<CourseGivingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseGivingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
