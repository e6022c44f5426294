/*
 * Makes PointPlayerPptModel for Dagger by saving three providers. Whenever get() is called, it
 * fetches a repository manager, a Gson and an Application from them to pass to the model's
 * constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPlayerPptModel_Factory implements Factory<PointPlayerPptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PointPlayerPptModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PointPlayerPptModel get() {
    // All three dependencies arrive through the constructor, so unlike the field-injected resource
    // model, no setter step follows creation.
    return new PointPlayerPptModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that simply wraps the constructor.
   */
  public static Factory<PointPlayerPptModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PointPlayerPptModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
