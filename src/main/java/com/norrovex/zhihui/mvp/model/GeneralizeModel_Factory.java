/*
 * Dagger factory for GeneralizeModel. It holds providers for the repository manager, Gson and the
 * Application, and each get() takes one value from each and hands them to the constructor in that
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
public final class GeneralizeModel_Factory implements Factory<GeneralizeModel> {
  // Storing providers means the three values are looked up again on each get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GeneralizeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeneralizeModel get() {
    // Every call builds a separate model; the argument order matches the constructor's parameters.
    return new GeneralizeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Creates the factory from its providers without asking any of them for a value.
  public static Factory<GeneralizeModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GeneralizeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
