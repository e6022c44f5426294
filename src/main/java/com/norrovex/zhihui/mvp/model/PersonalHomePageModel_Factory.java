/*
 * Produces PersonalHomePageModel for Dagger. Stored providers for the repository manager, Gson and
 * Application are each read once per get(), and the values go to the model's constructor in that
 * same order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomePageModel_Factory implements Factory<PersonalHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Storing the providers reads none of them; dependencies are fetched only inside get().
   */
  public PersonalHomePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalHomePageModel get() {
    // Each call creates a new model and caches nothing; reuse of one instance is not handled in
    // this class.
    return new PersonalHomePageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PersonalHomePageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalHomePageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
