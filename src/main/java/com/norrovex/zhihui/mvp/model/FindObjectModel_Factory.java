/*
 * Dagger factory that creates a FindObjectModel whenever get() is called. It keeps one provider
 * each for the repository manager, the Gson instance and the Application. Each get() asks all
 * three providers for a value and passes them to the model's constructor in that order.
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
public final class FindObjectModel_Factory implements Factory<FindObjectModel> {
  // The providers themselves are kept, not their values, so each get() asks them again.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindObjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindObjectModel get() {
    // A new model is built on every call; the argument order must match the FindObjectModel
    // constructor.
    return new FindObjectModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static entry point that wraps the three providers without calling any of them yet.
  public static Factory<FindObjectModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FindObjectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
