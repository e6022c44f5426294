/*
 * Builds a LoginModel for Dagger by passing all three dependencies straight to the constructor,
 * with no separate field step. Each get() asks every provider once and returns a new model.
 * create() wraps the providers, and newLoginModel() builds from ready values without any provider.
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
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in order: repository
    // manager, then Gson, then Application.
    return new LoginModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<LoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Gives the same result as get() but takes values the caller already holds and uses no provider.
  public static LoginModel newLoginModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new LoginModel(repositoryManager, gson, application);
  }
}
