/*
 * Dagger factory that builds UserAgreementModel by passing the repository manager, Gson and
 * Application from their providers straight to the constructor. create only wraps the providers,
 * and each get() call returns a new model.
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
public final class UserAgreementModel_Factory implements Factory<UserAgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserAgreementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserAgreementModel get() {
    // The three providers are read here, in constructor order, and no further injection follows.
    return new UserAgreementModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Stores the providers without reading them; reads happen only in get().
  public static Factory<UserAgreementModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserAgreementModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
