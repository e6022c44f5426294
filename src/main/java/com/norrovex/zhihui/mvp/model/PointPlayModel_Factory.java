/*
 * Creates PointPlayModel objects for injection by passing the repository manager, Gson and
 * Application into its constructor, so no field injection follows. Each get() call queries each
 * provider once and returns a new model. create() only wraps the providers for the injection
 * graph.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPlayModel_Factory implements Factory<PointPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PointPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PointPlayModel get() {
    // The providers are queried in the constructor's parameter order: repository manager, Gson,
    // Application.
    return new PointPlayModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PointPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {
    return new PointPlayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
