/*
 * Creates PPTModel objects for injection by passing the repository manager, Gson and Application
 * into the constructor. The model therefore needs no later field injection. Each get() call
 * queries each provider once and returns a new model. create() just wraps the providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PPTModel_Factory implements Factory<PPTModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PPTModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PPTModel get() {
    // The providers are read in the constructor's parameter order.
    return new PPTModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PPTModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {
    return new PPTModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
