/*
 * Builds AttachmentModel instances for Dagger. The three providers are stored at construction and
 * only resolved inside get(), so each call produces a new model from their current values. create
 * is a static way to reach the same constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentModel_Factory implements Factory<AttachmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are passed in constructor order: repository manager, Gson, Application. The
   * factory does no caching of the result.
   */
  @Override
  public AttachmentModel get() {
    return new AttachmentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AttachmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
