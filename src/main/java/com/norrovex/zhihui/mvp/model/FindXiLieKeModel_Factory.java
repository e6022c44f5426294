/*
 * Dagger factory for FindXiLieKeModel. It holds providers for the repository manager, Gson and the
 * Application, and each get() takes one value from each and passes them to the constructor in that
 * order.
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
public final class FindXiLieKeModel_Factory implements Factory<FindXiLieKeModel> {
  // Only the providers are stored, so the values they give are resolved each time get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindXiLieKeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindXiLieKeModel get() {
    // Each call returns a fresh model; the order of the three arguments must match the
    // constructor's parameters.
    return new FindXiLieKeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Builds the factory from the three providers; none of them is called until get().
  public static Factory<FindXiLieKeModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FindXiLieKeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
