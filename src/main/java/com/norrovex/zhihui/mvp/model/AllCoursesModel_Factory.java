/*
 * Creates AllCoursesModel objects on demand for Dagger. Providers for the repository manager, Gson
 * and Application are kept as they are and resolved only inside get(), so nothing is built when
 * the factory itself is made. create wraps the constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCoursesModel_Factory implements Factory<AllCoursesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllCoursesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves all three providers in constructor order and returns a fresh model. There
   * is no caching at this level.
   */
  @Override
  public AllCoursesModel get() {
    return new AllCoursesModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AllCoursesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllCoursesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
