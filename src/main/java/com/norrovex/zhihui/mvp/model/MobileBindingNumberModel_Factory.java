/*
 * Creates MobileBindingNumberModel objects for injection by passing all three dependencies
 * straight into the constructor. Because nothing is set afterwards, the model holds its Gson and
 * Application from the moment it is built. Each get() call queries every provider once and returns
 * a new model. create() only wraps the providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileBindingNumberModel_Factory implements Factory<MobileBindingNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileBindingNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileBindingNumberModel get() {
    // The providers are queried in the order of the constructor's parameters: repository manager,
    // Gson, Application.
    return new MobileBindingNumberModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MobileBindingNumberModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {
    return new MobileBindingNumberModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
