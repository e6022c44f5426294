/*
 * Creates CircleDetailsMessageModel objects for Dagger. Providers for the repository manager, Gson
 * and Application are stored as they are and resolved only when get() runs, so each call builds a
 * new model from whatever they currently supply. The static create method wraps the constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailsMessageModel_Factory implements Factory<CircleDetailsMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDetailsMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All three providers are resolved in CircleDetailsMessageModel's constructor order. Nothing is
   * cached here, so consecutive calls return different instances.
   */
  @Override
  public CircleDetailsMessageModel get() {
    return new CircleDetailsMessageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CircleDetailsMessageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDetailsMessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
