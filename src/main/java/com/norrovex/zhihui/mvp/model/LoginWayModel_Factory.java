/*
 * Dagger factory for LoginWayModel that passes the repository manager, Gson and Application
 * straight into the model's constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWayModel_Factory implements Factory<LoginWayModel> {
  /**
   * Providers are kept rather than values, so each get() call fetches its dependencies at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginWayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginWayModel get() {
    // Creates a new model on every call, and this factory keeps no instance; the arguments follow
    // the constructor order of repository manager, Gson, Application.
    return new LoginWayModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<LoginWayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static equivalent of the constructor.
    return new LoginWayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
