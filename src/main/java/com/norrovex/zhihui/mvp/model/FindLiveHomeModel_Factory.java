/*
 * Dagger Factory for FindLiveHomeModel. Each get() asks the repository-manager, Gson and
 * Application providers once and passes the values to the constructor in that order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLiveHomeModel_Factory implements Factory<FindLiveHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindLiveHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindLiveHomeModel get() {
    // A new model is returned on every call, since this factory stores no instance.
    return new FindLiveHomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers and does not call any of them until get().
   */
  public static Factory<FindLiveHomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindLiveHomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
