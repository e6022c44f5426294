/*
 * Supplies AllTeacherModel instances to Dagger. The three providers stored here are read only when
 * get() is invoked, and every invocation constructs a new model from their current values. The
 * static create method builds the factory through the same constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTeacherModel_Factory implements Factory<AllTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments go in AllTeacherModel's constructor order: repository manager, Gson, Application. A
   * new model comes back on every call.
   */
  @Override
  public AllTeacherModel get() {
    return new AllTeacherModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AllTeacherModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllTeacherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
