/*
 * Builds StudentVoiceModel instances for Dagger from three providers, one for each constructor
 * argument. Each get() asks every provider for a value and constructs a new model, so the factory
 * itself keeps no instance. create() is a static way to get the same factory, typed as Factory.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentVoiceModel_Factory implements Factory<StudentVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public StudentVoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched in argument order on every call, so each call may also build the
   * dependencies behind them.
   */
  @Override
  public StudentVoiceModel get() {
    return new StudentVoiceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<StudentVoiceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudentVoiceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
