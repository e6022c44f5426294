/*
 * Builds QuPinTuanModel instances for Dagger. It pulls a repository manager, a Gson and the
 * Application from three providers and passes them to the model's constructor. The static create
 * method is how a component wires in the factory, and each get call constructs a new model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuPinTuanModel_Factory implements Factory<QuPinTuanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuPinTuanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuPinTuanModel get() {
    // Provider values are fetched at call time and passed in constructor order: repository
    // manager, then Gson, then Application.
    return new QuPinTuanModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<QuPinTuanModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuPinTuanModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
