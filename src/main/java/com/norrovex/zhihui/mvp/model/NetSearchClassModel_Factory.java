/*
 * Supplies NetSearchClassModel objects to Dagger. The three providers given to create or to the
 * constructor are stored, and get() reads one value from each and passes them to the model's
 * constructor as repository manager, Gson, then Application.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetSearchClassModel_Factory implements Factory<NetSearchClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NetSearchClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetSearchClassModel get() {
    // Every call asks each provider afresh and keeps nothing, so whether two calls share
    // dependencies depends entirely on how those providers were bound.
    return new NetSearchClassModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NetSearchClassModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NetSearchClassModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
