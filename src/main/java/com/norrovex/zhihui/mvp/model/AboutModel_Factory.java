/*
 * Builds AboutModel instances for Dagger. The three providers are stored at construction and read
 * only when get() runs, and each call builds a new AboutModel from whatever they return at that
 * moment. create is a static shortcut to the same constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order follows AboutModel's constructor: repository manager, then Gson, then
   * Application. The factory caches nothing, so repeated calls give distinct models.
   */
  @Override
  public AboutModel get() {
    return new AboutModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AboutModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
