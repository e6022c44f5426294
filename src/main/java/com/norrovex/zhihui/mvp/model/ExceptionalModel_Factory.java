/*
 * Dagger Factory for ExceptionalModel. It keeps providers for the repository manager, Gson and
 * Application, and combines one value from each into a new model on every get().
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionalModel_Factory implements Factory<ExceptionalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExceptionalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExceptionalModel get() {
    // No instance is kept, so two calls return two separate models. The arguments are evaluated
    // left to right.
    return new ExceptionalModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers. Nothing is requested from them here.
   */
  public static Factory<ExceptionalModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExceptionalModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
