/*
 * Dagger factory for HomeObjectTabModel. It holds providers for the repository manager, Gson and
 * the Application, and each get() builds a new model from one value of each, in constructor order.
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
public final class HomeObjectTabModel_Factory implements Factory<HomeObjectTabModel> {
  // Providers are kept instead of values, so each get() resolves all three again.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeObjectTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeObjectTabModel get() {
    // A new model per call; since priceState is not a constructor argument, each instance starts
    // with the int default of 0.
    return new HomeObjectTabModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Wraps the providers into a factory; no provider is called at this point.
  public static Factory<HomeObjectTabModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeObjectTabModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
