/*
 * Dagger Factory that builds PointPlayerCommentsModel by constructor injection. It holds one
 * Provider per constructor argument, and on each get it reads every provider and passes the values
 * to the constructor in order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPlayerCommentsModel_Factory implements Factory<PointPlayerCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PointPlayerCommentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PointPlayerCommentsModel get() {
    // Each call creates a new model and reads every provider again, in the order repository
    // manager, Gson, Application.
    return new PointPlayerCommentsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the three providers; none of them is read until get is called.
   */
  public static Factory<PointPlayerCommentsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PointPlayerCommentsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
