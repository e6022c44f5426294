/*
 * Provides OneToOneStudentActivityModel to Dagger. It holds providers for the repository manager,
 * Gson and Application, and get() pulls one value from each to call the model's constructor, which
 * takes them in exactly that order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneToOneStudentActivityModel_Factory implements Factory<OneToOneStudentActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OneToOneStudentActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneToOneStudentActivityModel get() {
    // Providers are read in argument order on each call, and nothing here checks the values, so a
    // provider returning null passes null straight into the constructor.
    return new OneToOneStudentActivityModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<OneToOneStudentActivityModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OneToOneStudentActivityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
