/*
 * Dagger factory for FreeAndChargeModel. It stores providers for the repository manager, Gson and
 * the Application, and each get() builds a model from one value of each, passed in that order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeAndChargeModel_Factory implements Factory<FreeAndChargeModel> {
  // Providers are kept rather than resolved values, so each get() asks all three again.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeAndChargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FreeAndChargeModel get() {
    // A new instance is created per call; the argument order must follow the constructor exactly.
    return new FreeAndChargeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static creator that only wraps the providers; none of them is called until get() runs.
  public static Factory<FreeAndChargeModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FreeAndChargeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
