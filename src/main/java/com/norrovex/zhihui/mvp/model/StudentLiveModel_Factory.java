/*
 * Dagger factory that builds a new StudentLiveModel on each get() from a repository manager, a
 * Gson and an Application, passed in constructor order. It holds no instance of its own.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLiveModel_Factory implements Factory<StudentLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the Gson passed as the second constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StudentLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each of the three providers once per call.
   */
  @Override
  public StudentLiveModel get() {
    return new StudentLiveModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers in a new factory without calling them.
   */
  public static Factory<StudentLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudentLiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
